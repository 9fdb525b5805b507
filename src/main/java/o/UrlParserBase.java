/*
 * Package-private abstract subclass of read that adds no members of its own.
 */
package o;

abstract class UrlParserBase extends read {
}
