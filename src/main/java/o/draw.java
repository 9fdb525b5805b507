/*
 * Tracks onSpanRemoved listeners in a weakly held set. release clears the listener and target on
 * each tracked entry and then empties the set. The static factories check their arguments and
 * build an ApiKey or a listener bound to a Looper.
 */
package o;

import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import hooks.android.StringTable;

public final class draw
{

	private final Set<onSpanRemoved<?>> listeners;

	public draw()
	{
		// A WeakHashMap-backed set holds entries only weakly, so listeners that nothing else
		// references can drop out even without release.
		this.listeners = Collections.newSetFromMap(new WeakHashMap<onSpanRemoved<?>, Boolean>());
	}

	public final void release()
	{
		for (onSpanRemoved<?> removed : listeners)
		{
			removed.listener = null;
			removed.target = null;
		}
		this.listeners.clear();
	}

	public static <L> onSpanRemoved.ApiKey<L> createApiKey(L target1, String type)
	{
		if (target1 == null)
		{
			throw new NullPointerException(StringTable.get(22878));
		}
		// TextUtils.isEmpty is true for null as well as for an empty string, so both throw.
		if (TextUtils.isEmpty(type))
		{
			throw new IllegalArgumentException(StringTable.get(22877));
		}
		return new onSpanRemoved.ApiKey<L>(target1, type);
	}

	/**
	 * The type argument is not checked here, unlike in createApiKey.
	 */
	public static <L> onSpanRemoved<L> createListener(L target1, Looper looper, String type)
	{
		if (target1 == null)
		{
			throw new NullPointerException(StringTable.get(22876));
		}
		if (looper == null)
		{
			throw new NullPointerException(StringTable.get(22875));
		}
		return new onSpanRemoved<L>(looper, target1, type);
	}
}
