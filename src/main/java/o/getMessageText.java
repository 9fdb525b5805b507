/*
 * Joins the getMessageKey handler with TransPrepaidCardMobileOutput and adds no members.
 */
package o;

public abstract class getMessageText extends getMessageKey implements TransPrepaidCardMobileOutput {
}
