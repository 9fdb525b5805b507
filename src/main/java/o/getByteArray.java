package o;

import org.greenrobot.greendao.internal.SqlUtils;

/**
 * Builds the SQL text of hasColumn's statements with greenDAO's SqlUtils.
 */
public final class getByteArray {
    private getByteArray() {
    }

    /**
     * An insert of the columns into the table, led by prefix (the insert or insert-or-replace
     * clause).
     */
    public static String buildPrefixed(String prefix, String table, String[] columns) {
        return SqlUtils.createSqlInsert(prefix, table, columns);
    }

    /**
     * A delete from the table by the key columns.
     */
    public static String values(String table, String[] keyColumns) {
        return SqlUtils.createSqlDelete(table, keyColumns);
    }

    /**
     * An update of the columns by the key columns.
     */
    public static String getCharacterSetECIByName(String table, String[] columns, String[] keyColumns) {
        return SqlUtils.createSqlUpdate(table, columns, keyColumns);
    }

    /**
     * A select of the columns from the table under the alias.
     */
    public static String buildQuery(String table, String alias, String[] columns, boolean distinct) {
        return SqlUtils.createSqlSelect(table, alias, columns, distinct);
    }

    /**
     * Appends "alias.column=?" for each column, joined by AND.
     */
    public static StringBuilder appendColumns(StringBuilder builder, String alias, String[] columns) {
        return SqlUtils.appendColumnsEqValue(builder, alias, columns);
    }
}
