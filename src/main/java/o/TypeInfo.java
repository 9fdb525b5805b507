package o;

/**
 * What a TypeInfoFactory knows of one message class.
 */
interface TypeInfo {
}
