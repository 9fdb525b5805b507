package o;

/**
 * A client asked for its description.
 */
interface DescriptionClient {
    void getDescription();
}
