/*
 * Resolves a filename to a File inside the app's private files directory, using the application
 * context, after null-checking both arguments.
 */
package o;

import android.content.Context;

import java.io.File;

import hooks.android.StringTable;

public final class drawHorizontalDivider
{

	public static final File getFile(Context context, String filename)
	{
		CardChangePinActivity.checkNotNull(context, StringTable.get(10673));
		CardChangePinActivity.checkNotNull((Object) filename, StringTable.get(10673));
		// The name is not used as given; it is formatted through a string-table template before it
		// is joined to the files directory.
		return new File(context.getApplicationContext().getFilesDir(), CardChangePinActivity.format(StringTable.get(10674), (Object) filename));
	}
}
