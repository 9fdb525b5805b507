/*
 * Adds nothing beyond implementing ExperimentTokens.values, with an empty body.
 */
package o;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokenValuesItemIds implements ExperimentTokens.values {
}
