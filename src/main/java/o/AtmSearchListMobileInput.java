/*
 * Adds two boolean queries to GTTokenCancelInput and nests a Detail subtype of
 * ATMSearchDetailMobileInput.
 */
package o;

public interface AtmSearchListMobileInput<T> extends GTTokenCancelInput<T> {
   boolean isConst();

   boolean isLateinit();

   public interface Detail<T> extends ATMSearchDetailMobileInput<T> {
   }
}
