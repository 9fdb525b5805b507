/*
 * Declares no members of its own; it only implements ExperimentTokens.values.
 */
package o;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokenValuesIds implements ExperimentTokens.values {
}
