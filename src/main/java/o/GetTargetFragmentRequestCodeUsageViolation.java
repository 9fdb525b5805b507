/*
 * Builds a T from an XML resource. loadXml looks the resource up through the host's application
 * context, and parseXml walks the pull-parser events, turning each recognised start tag into one
 * builder call. Four tag names are matched. Each reads a key from the same attribute and takes the
 * element's trimmed text as the value, stored as a string, optional string, boolean or int. Parse
 * and I/O errors are logged and end the walk, but the builder is still built, so a broken file
 * yields whatever was read before the error.
 */
package o;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParserException;

class GetTargetFragmentRequestCodeUsageViolation<T extends getParentContainer> extends validateRequestPermissionsRequestCode
{
    /**
     * One builder serves every load; parseXml adds entries to it and then calls build.
     */
    private getRequestCode<T> builder;
    
    public GetTargetFragmentRequestCodeUsageViolation(final ComponentRegistry fragmentManager6, final getRequestCode<T> builder) {
        super(fragmentManager6);
        this.builder = builder;
    }
    
    private final T parseXml(final XmlResourceParser xmlResourceParser) {
        try {
            // The first next() steps off the start-of-document event before the loop reads the
            // current event type.
            xmlResourceParser.next();
            int eventType = xmlResourceParser.getEventType();
            // 1 is END_DOCUMENT, 2 is START_TAG
            while (eventType != 1) {
                if (xmlResourceParser.getEventType() == 2) {
                    // Lowercasing with Locale.US makes tag matching case-insensitive without
                    // depending on the device locale.
                    final String tagName = xmlResourceParser.getName().toLowerCase(Locale.US);
                    if (tagName.equals(StringTable.get(18557))) {
                        final String attributeValue = xmlResourceParser.getAttributeValue((String)null, StringTable.get(18558));
                        // nextText reads up to the element's end tag, so the next() at the bottom
                        // of the loop moves past that end tag.
                        final String text = xmlResourceParser.nextText().trim();
                        if (!TextUtils.isEmpty(attributeValue) && !TextUtils.isEmpty((CharSequence)text)) {
                            this.builder.putString(attributeValue, text);
                        }
                    }
                    else if (tagName.equals(StringTable.get(18559))) {
                        final String attributeValue2 = xmlResourceParser.getAttributeValue((String)null, StringTable.get(18558));
                        final String text2 = xmlResourceParser.nextText().trim();
                        // Unlike the other three kinds, an optional string may be empty, e.g. an
                        // element whose text is only spaces stores an empty string.
                        if (!TextUtils.isEmpty(attributeValue2) && text2 != null) {
                            this.builder.putOptionalString(attributeValue2, text2);
                        }
                    }
                    else if (tagName.equals(StringTable.get(18560))) {
                        final String attributeValue3 = xmlResourceParser.getAttributeValue((String)null, StringTable.get(18558));
                        final String text3 = xmlResourceParser.nextText().trim();
                        if (!TextUtils.isEmpty(attributeValue3) && !TextUtils.isEmpty((CharSequence)text3)) {
                            try {
                                // parseBoolean gives true only for "true" in any letter case, so
                                // text such as "yes" stores false.
                                this.builder.putBoolean(attributeValue3, Boolean.parseBoolean(text3));
                            }
                            catch (NumberFormatException ex) {
                                this.logInvalidValue(StringTable.get(18561), text3, ex);
                            }
                        }
                    }
                    else if (tagName.equals(StringTable.get(18562))) {
                        final String attributeValue4 = xmlResourceParser.getAttributeValue((String)null, StringTable.get(18558));
                        final String text4 = xmlResourceParser.nextText().trim();
                        if (!TextUtils.isEmpty(attributeValue4) && !TextUtils.isEmpty((CharSequence)text4)) {
                            try {
                                // Text such as "12a" fails parseInt; the value is logged and
                                // skipped, and the walk goes on.
                                this.builder.putInt(attributeValue4, Integer.parseInt(text4));
                            }
                            catch (NumberFormatException ex2) {
                                this.logInvalidValue(StringTable.get(18563), text4, ex2);
                            }
                        }
                    }
                }
                eventType = xmlResourceParser.next();
            }
        }
        catch (XmlPullParserException | IOException cause) {
            this.logException(StringTable.get(18564), cause);
        }
        return this.builder.build();
    }
    
    public final T loadXml(final int n) {
        try {
            return this.parseXml(this.getHost().getApplicationContext().getResources().getXml(n));
        }
        catch (Resources.NotFoundException cause) {
            // A resource id that does not exist is logged and gives null instead of a built T.
            this.logError(StringTable.get(18565), cause);
            return null;
        }
    }
}
