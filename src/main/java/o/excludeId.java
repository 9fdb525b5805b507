/*
 * An empty public class that implements ExperimentTokens.values and adds nothing.
 */
package o;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class excludeId implements ExperimentTokens.values {
}
