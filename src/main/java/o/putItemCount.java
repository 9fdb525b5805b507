package o;

/**
 * Reads the next JSON token and gives its number in the adapters' name table, or -1 when the table
 * does not hold it: getEciByKey reads a field name, getCharacterSetECIByName a string value (enum
 * constants).
 */
public interface putItemCount {
    int getCharacterSetECIByName(toBytes reader);

    int getEciByKey(toBytes reader);
}
