/*
 * Declares no members; CrashPromptDialog2 implements it as a marker type.
 */
package o;

public interface CrashPromptDialog1 {
}
