/*
 * Declares a source of Token objects; Token is an empty marker interface.
 */
package o;

public interface EventProvider {
   EventProvider.Token getToken();

   public interface Token {
   }
}
