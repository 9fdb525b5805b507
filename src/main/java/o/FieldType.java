/*
 * A mutable record keyed by a code string, with a title, count, kind, level and two string lists.
 * toString joins labelled fields and then each element of both lists, followed by a separator,
 * with all labels taken from the string table.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

import hooks.android.StringTable;

public final class FieldType
{
    String title;
    int count;
    ArrayList<String> list;
    int level;
    String kind;
    private ArrayList<String> items;
    public String code;
    
    public FieldType(final String code) {
        this.code = code;
    }
    
    @Override
    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(new StringBuilder(StringTable.get(12686)).append(this.title).append(StringTable.get(12687)).toString());
        sb.append(new StringBuilder(StringTable.get(12688)).append(this.code).append(StringTable.get(12687)).toString());
        sb.append(new StringBuilder(StringTable.get(12689)).append(this.count).append(StringTable.get(12687)).toString());
        sb.append(new StringBuilder(StringTable.get(12690)).append(this.kind).append(StringTable.get(12687)).toString());
        sb.append(new StringBuilder(StringTable.get(12691)).append(this.level).append(StringTable.get(12692)).toString());
        sb.append(StringTable.get(12693));
        // list must be assigned before toString is called, because unlike items it has no empty
        // fallback.
        final Iterator<String> iterator = this.list.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next() + StringTable.get(12694));
        }
        sb.append(StringTable.get(12695));
        // A null items list adds no entries instead of failing.
        final Iterator<String> iterator2 = (this.items != null ? this.items : new ArrayList<String>()).iterator();
        while (iterator2.hasNext()) {
            sb.append(iterator2.next() + StringTable.get(12694));
        }
        return sb.toString();
    }
}
