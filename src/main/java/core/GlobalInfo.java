package core;

/**
 * Summary part of a time-interval graph reply; the app reads no field of it.
 */
public class GlobalInfo extends BaseOutputModel {
}
