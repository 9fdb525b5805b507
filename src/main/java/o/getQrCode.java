/*
 * A collection of getCipherPasswordAgain items that also has setOnboardingExp's members.
 */
package o;

import java.util.Collection;

public interface getQrCode extends Collection<getCipherPasswordAgain>, setOnboardingExp {
}
