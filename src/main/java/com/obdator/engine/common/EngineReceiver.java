package com.obdator.engine.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

import hooks.android.StringTable;

/**
 * A receiver for system broadcasts (boot, media, package and screen events) that classifies
 * each intent and forwards it to the registered listeners.
 */
public class EngineReceiver extends BroadcastReceiver {
	public enum IntentCategory {
		UNCLASSIFIED,		
		BOOT_COMPLETED,
		MEDIA_MOUNTED,
		PACKAGE_ADDED,
		PACKAGE_REPLACED,
		PACKAGE_REMOVED,
		SCREEN_OFF,
		SCREEN_ON,
		;
		 
		private static final IntentCategory[] categories = {
			UNCLASSIFIED,		
			BOOT_COMPLETED,
			MEDIA_MOUNTED,
			PACKAGE_ADDED,
			PACKAGE_REPLACED,
			PACKAGE_REMOVED,
			SCREEN_OFF,
			SCREEN_ON,
		};
	}
	
	// singleton instance and the listeners array.
	private static EngineReceiver instance = null;	
	/**
	 * Static and shared by every receiver instance. It is not cleared by stop(), so listeners stay
	 * registered across a stop and a later start.
	 */
	private static final ArrayList<ReceiverListener> listeners = new ArrayList<ReceiverListener>(); 
		
	/**
	 * Listener that receives the classified system intents.
	 */
	public static interface ReceiverListener {
		/**
		 * Receives intent notifications.
		 * @param ctx Android Context passed to the receiver.
		 * @param intentCategory The category the intent's action was classified into.
		 * @param intent The received Intent.
		 */
		public void onReceive(Context ctx, IntentCategory intentCategory, Intent intent);
	}
	
	/**
	 * Tracked per instance. Because stop() drops the instance, the next one always starts as
	 * unregistered.
	 */
	private boolean registered = false;
	
	/**
	 * Adds a listener.  If that listener was previously added, this method does nothing.
	 * @param receiver The listener to add.
	 * @see #removeListener(ReceiverListener)
	 */
	public static final void addListener(ReceiverListener receiver) {
		synchronized(listeners) {
			// indexOf uses equals(), so a listener equal to one already present counts as added.
			if (listeners.indexOf(receiver) < 0)
				listeners.add(receiver);
		}
	}
	
	/**
	 * Removes a listener so that it will stop receiving system events.
	 * @param receiver The listener to remove; if it was never added, or was previously removed,
	 * this method has no effect. 
	 * @see #addListener(ReceiverListener)
	 */
	public static final void removeListener(ReceiverListener receiver) {
		synchronized(listeners) {
			listeners.remove(receiver);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null)
			return;
		
		IntentCategory intentCategory = classifyIntent(intent);
		
		// on boot, invoke a static method found by reflection
		if (intentCategory == IntentCategory.BOOT_COMPLETED) {
			try {
				// The class and the static method taking a Context come from the string table. The
				// method is invoked with a null target. A failure is only logged and does not stop
				// the dispatch.
				Class<?> clazz = Class.forName(StringTable.get(19152)); 
				Class<?>[] parms = { Context.class };
				java.lang.reflect.Method mth = clazz.getMethod(StringTable.get(19153), parms);
				mth.invoke(null, context);
			} catch (Exception e) {
				// the expected class or method is not present; processing continues
				Log2.error(StringTable.get(19154));
			}
		}
		 
		// propagate to all listeners
		int i;
        // The lock is held for the whole dispatch, so add and remove calls from other threads wait
        // until every listener has run.
        synchronized (EngineReceiver.listeners) {
            for (i = 0; i < EngineReceiver.listeners.size(); i++) {
                try {
                    EngineReceiver.listeners.get(i).onReceive(context, intentCategory, intent);
                }
                catch (Exception ex) {
                    // a failing listener is removed so it cannot break the dispatch
                    Log2.error(StringTable.get(19155), ex);
                    // After the removal, the next listener moves into slot i. Decrementing i makes
                    // sure that listener is not skipped.
                    EngineReceiver.listeners.remove(i);
                    i--;
                }
            }
        }
	}
	
	/**
	 * Maps the intent's action to an {@link IntentCategory}.
	 * @param intent The received intent.
	 * @return The category, or {@link IntentCategory#UNCLASSIFIED}.
	 */
	private IntentCategory classifyIntent(Intent intent)
	{
		String action = intent.getAction();
		
		if (action != null) {
			// Actions are matched exactly. The first match wins, and any unknown action falls
			// through to UNCLASSIFIED.
			if (action.equals(StringTable.get(19139)))
				return IntentCategory.BOOT_COMPLETED;
			if (action.equals(StringTable.get(19140)))
				return IntentCategory.MEDIA_MOUNTED;
			if (action.equals(StringTable.get(19141)))
				return IntentCategory.PACKAGE_ADDED;
			if (action.equals(StringTable.get(19142)))
				return IntentCategory.PACKAGE_REPLACED;
			if (action.equals(StringTable.get(19143)))
				return IntentCategory.PACKAGE_REMOVED;
			if (action.equals(StringTable.get(19144)))
				return IntentCategory.SCREEN_OFF;
			if (action.equals(StringTable.get(19145)))
				return IntentCategory.SCREEN_ON;
		}
		
		return IntentCategory.UNCLASSIFIED;
	}
	
	/**
	 * Registers the receiver with the given context.
	 */
	final static void start(Context context) {
		// this sets up our intents to tie into system events
		register(context);
	}
	
	/**
	 * Unregisters the receiver from the given context and drops the instance.
	 */
	final static void stop(Context context) {
		unregister(context);
		instance = null;
	}
	
	private static void register(Context context) {
		// Unregistering first keeps a repeated start from registering the same receiver twice.
		EngineReceiver.getInstance().unregisterFromContext(context).registerWithContext(context);
	}
	
	private static void unregister(Context context) {
		EngineReceiver.getInstance().unregisterFromContext(context);
	}
	
    private static EngineReceiver getInstance() {
    	if (instance == null)
    		instance = new EngineReceiver();
    	return instance;
    }

	private EngineReceiver unregisterFromContext(Context context) {
		// The flag guards unregisterReceiver, which throws IllegalArgumentException for a receiver
		// that is not registered.
		if (registered) {
			registered = false;
			context.unregisterReceiver(this);
		}
		return this;
	}

	private EngineReceiver registerWithContext(Context context) {
		// set up the intent filters and add them to the current context
		IntentFilter filter = new IntentFilter(StringTable.get(19146));
		filter.addAction(StringTable.get(19147));
		context.registerReceiver(this, filter);

		filter = new IntentFilter(StringTable.get(19148));
		filter.addAction(StringTable.get(19149));
		// Because of the data scheme, this filter only matches intents that carry data with that
		// scheme.
		filter.addDataScheme(StringTable.get(19150));
		context.registerReceiver(this, filter);

		filter = new IntentFilter(StringTable.get(19151));
		context.registerReceiver(this, filter);
		
		registered = true;
		
		return this;
	}
}
