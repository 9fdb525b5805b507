package app;

/**
 * A name paired with an Integer value, both kept as given.
 */
class startTable {
    final String name;
    final Integer value;

    startTable(String name, Integer value) {
        this.name = name;
        this.value = value;
    }
}
