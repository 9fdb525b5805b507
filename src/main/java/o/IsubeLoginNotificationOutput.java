/*
 * Exposes a single integer code through getCode.
 */
package o;

public interface IsubeLoginNotificationOutput {
    int getCode();
}
