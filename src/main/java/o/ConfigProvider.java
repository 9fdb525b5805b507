/*
 * Looks up a DefaultEmojiCompatConfig by name through its single method.
 */
package o;

public interface ConfigProvider
{
    DefaultEmojiCompatConfig getConfig(final String name);
}
