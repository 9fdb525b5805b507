/*
 * Holds one shared INSTANCE; the private constructor prevents any other instance.
 */
package o;

public final class CommissionActivity {
    public static final CommissionActivity INSTANCE = new CommissionActivity();

    private CommissionActivity() {
    }
}
