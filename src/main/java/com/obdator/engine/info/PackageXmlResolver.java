package com.obdator.engine.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.io.IOException;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class PackageXmlResolver {

    /**
     * A null or empty package name returns null straight away, without any lookup.
     */
    static String resolveFromPackage(final Context context,
        final String sourcePackage, final String srcDir) {
        String xml_path = null;
        if (!TextUtils.isEmpty(sourcePackage)) {
            xml_path = new PackageXmlResolver().resolvePackageXml(context,
                sourcePackage);
        }
        return xml_path;
    }

    private PackageXmlResolver() {}

    /**
     * Returns the indented text of one XML resource from another installed package, but only when
     * the text matches a pattern built around that package's name. Otherwise it returns null and
     * logs a warning.
     */
    private String resolvePackageXml(final Context context,
                                     final String sourcePackage) {
        String xmlPath = null;
        try {
            // The installation check comes first, so createPackageContext is reached only for a
            // package that resolves.
            if (isPackageInstalled(context, sourcePackage)) {
                Resources resources = context.getResources();
                Context packageContext = context.createPackageContext(
                    sourcePackage, 0);
                AssetManager assetManager = packageContext.getAssets();
                // Resources are built over the other package's assets with this app's display
                // metrics and configuration, so resource references in attributes resolve against
                // that package.
                Resources res = new Resources(assetManager,
                    resources.getDisplayMetrics(), resources.getConfiguration());
                XmlResourceParser xml = assetManager.openXmlResourceParser(
                    StringTable.get(10478));
                String text = parseXmlToText(xml, res);
                try {
                    // The package name is spliced into a regular expression as is, so any regex
                    // metacharacters in it keep their regex meaning.
                    if (text.matches(StringTable.get(10479)
                            + sourcePackage
                            + StringTable.get(10480))) {
                        xmlPath = text;
                    }
                } catch (Exception ex) {
                    // the check could not be made, keep the parsed text
                    xmlPath = text;
                }
            }
        } catch (Exception ex) {
        }
        // Every failure above leaves xmlPath null, and that null is the case that gets logged.
        if ((xmlPath == null) && (sourcePackage != null)) {
            InfoLogger.warn(StringTable.get(10481) + sourcePackage);
        }
        return xmlPath;
    }

    private boolean isPackageInstalled(final Context context,
            final String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Uses nextToken rather than next so that comments, CDATA and processing instructions appear
     * in the output too. On an I/O or parse error, or on running out of memory, the text built so
     * far is returned.
     */
    private String parseXmlToText(final XmlResourceParser xml,
            final Resources resources) {
        StringBuilder sb = new StringBuilder();
        int tabs = 0;
        boolean needBegindent = true;
        String spaces = StringTable.get(10482);
        String next = StringTable.get(10483);
        try {
            int eventCode = xml.getEventType();
            while (eventCode != XmlPullParser.END_DOCUMENT) {
                switch (eventCode) {
                    case XmlPullParser.START_TAG:
                        // The first start tag is written without leading indent, and every later
                        // start tag is indented.
                        if (needBegindent) {
                            needBegindent = false;
                        } else {
                            sb.append(spaces);
                        }
                        // Depth goes up before the indent is recomputed, so the tag's children sit
                        // one level deeper than the tag.
                        tabs += 1;
                        spaces = indent(tabs);

                        sb.append(StringTable.get(10491) + xml.getName());
                        sb.append(buildAttributes(
                            StringTable.get(10492), xml, resources));
                        sb.append(next);
                        break;

                    case XmlPullParser.END_TAG:
                        // Depth goes down before indenting, so a closing tag lines up with its
                        // opening tag.
                        tabs -= 1;
                        spaces = indent(tabs);
                        sb.append(spaces);

                        sb.append(StringTable.get(10490)
                            + xml.getName() + next);
                        break;

                    case XmlPullParser.TEXT:
                        sb.append(spaces);
                        sb.append(xml.getText());
                        break;

                    case XmlPullParser.COMMENT:
                        sb.append(spaces);
                        sb.append(StringTable.get(10484));
                        sb.append(xml.getText());
                        sb.append(StringTable.get(10485));
                        break;

                    case XmlPullParser.CDSECT:
                        sb.append(spaces);
                        sb.append(StringTable.get(10488));
                        sb.append(xml.getText());
                        sb.append(StringTable.get(10489));
                        break;

                    case XmlPullParser.PROCESSING_INSTRUCTION:
                        sb.append(spaces);
                        sb.append(StringTable.get(10486));
                        sb.append(xml.getText());
                        sb.append(StringTable.get(10487));
                        break;
                }
                eventCode = xml.nextToken();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Only a value starting with the marker, with a non-null Resources, is looked up. The rest
     * after the first character is parsed as a decimal id, such as 2131099648. Only ids of the one
     * configured resource type are replaced by their string, and any failure keeps the raw value.
     */
    private String resolveResourceRef(final String ref,
            final Resources res) {
        String value = ref;
            if (value != null) {
                if (value.startsWith(StringTable.get(10493))
                    && res != null) {
                    try {
                        int id = Integer.parseInt(value.substring(1));
                        String resType = res.getResourceTypeName(id);
                        if (resType.equalsIgnoreCase(StringTable.get(10494))) {
                                value = res.getString(id);
                        }
                    } catch (Exception ign) {
                    }
                }
            }
        return value;
    }

    private CharSequence buildAttributes(final String spaces,
            final XmlResourceParser xml, final Resources res) {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < xml.getAttributeCount(); ++i) {
            str.append(spaces);
            str.append(xml.getAttributeName(i));
            str.append(StringTable.get(10474));
            str.append(resolveResourceRef(xml.getAttributeValue(i), res));
            str.append(StringTable.get(10475));
        }
        return str;
    }

    /**
     * Starts from a fixed prefix and adds one unit per level, so tabs = 3 gives the prefix plus
     * three units, and tabs = 0 gives the prefix alone.
     */
    private String indent(final int tabs) {
        StringBuilder s = new StringBuilder(StringTable.get(10476));
        for (int k = 0; k < tabs; ++k) {
            s.append(StringTable.get(10477));
        }
        return s.toString();
    }
}
