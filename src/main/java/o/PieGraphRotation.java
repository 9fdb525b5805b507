/*
 * Builds dotted tags for serial elements by joining the current parent tag with the element's
 * name. getTag uses peekTag as the parent; when there is none, it uses the same table string that
 * was passed to the argument checks.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public abstract class PieGraphRotation extends GoogleConversionPingConversionType {
    @Override
    public final Object getTag( SerialDescriptor serialDescriptor, int i) {
        String string = StringTable.getString(27728);
        CardChangePinActivity.requireParam(serialDescriptor, string);
        String elementName = getElementName(serialDescriptor, i);
        CardChangePinActivity.requireParam((Object) elementName, string);
        String str = (String) peekTag();
        // Example: a parent tag "user" and the element "name" give "user.name".
        if (str == null) {
            string = string;
        } else {
            string = str;
        }
        return join(string, elementName);
    }

    /**
     * Subclasses can override this to change the names that go into tags.
     */
    protected String getElementName( SerialDescriptor serialDescriptor, int i) {
        CardChangePinActivity.requireParam(serialDescriptor, StringTable.getString(27730));
        return serialDescriptor.getElementName(i);
    }

    protected String join( String str, String str2) {
        String string = StringTable.getString(27729);
        CardChangePinActivity.requireParam((Object) str, string);
        CardChangePinActivity.requireParam((Object) str2, string);
        // An empty first part gives the second part unchanged, so join("", "name") returns "name";
        // otherwise the two parts are joined with a dot.
        return ((CharSequence) str).length() == 0 ? str2 : str + '.' + str2;
    }
}
