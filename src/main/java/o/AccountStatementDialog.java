/*
 * Contract for building Intents from a context: one from text, one from a URL, and a default with
 * neither.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface AccountStatementDialog
{
    Intent createIntentWithText(final Context p0, final String p1);
    
    Intent createIntentWithUrl(final Context p0, final String p1);
    
    Intent createDefaultIntent(final Context p0);
}
