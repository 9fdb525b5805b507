/*
 * Chooses between the local and remote copies of a Dynamite module by comparing their version
 * numbers.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy
{

	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule (
			Context context , String str , DynamiteModule.VersionPolicy.IVersions iVersion) throws DynamiteModule.LoadingException
	{
		DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult ();
		selectionResult.localVersion = iVersion.zza (context , str);
		selectionResult.remoteVersion = iVersion.zzb (context , str , true);
		// Selection is 0 when both versions are 0. It is -1 (local) when the local version is at
		// least as new, ties included, and 1 (remote) otherwise; for example, local 5 and remote 7
		// give 1.
		if (selectionResult.localVersion == 0 && selectionResult.remoteVersion == 0)
		{
			selectionResult.selection = 0;
		}
		else
		{
			if (selectionResult.localVersion >= selectionResult.remoteVersion)
			{
				selectionResult.selection = -1;
			}
			else
			{
				selectionResult.selection = 1;
			}
		}
		return selectionResult;
	}
}
