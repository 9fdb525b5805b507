/*
 * Holds a list of checkLayoutParams items; validate null-checks the list and then reads each item
 * from the last to the first.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

final class drawDividersHorizontal
{
	private final ArrayList<checkLayoutParams> items = new ArrayList<>();

	public drawDividersHorizontal()
	{
	}

	public final void validate()
	{
		List tmp = (List) items;
		CardChangePinActivity.checkNotNull(tmp, StringTable.get(25170));
		for (int i = tmp.size() - 1; i >= 0; i--)
		{
			checkLayoutParams item = items.get(i);
		}
	}
}
