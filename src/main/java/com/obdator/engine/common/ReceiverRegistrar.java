package com.obdator.engine.common;

import android.content.Context;

/**
 * Registers a single handler with the {@link EngineReceiver} and starts or stops the receiver with it.
 */
public final class ReceiverRegistrar {
	/**
	 * Only one handler is held. A second register replaces this reference, but the earlier
	 * listener stays in EngineReceiver.
	 */
	private static ReceiverHandler handler = null;
	
	public static interface ReceiverHandler extends EngineReceiver.ReceiverListener {
		public void handleContext(Context ctx);
	}
	
	public static void unregister(Context ctx) {
		// If no handler was registered, removing null has no effect and the receiver is still
		// stopped.
		EngineReceiver.removeListener(handler);
		EngineReceiver.stop(ctx);
	}
	
	public static void register(Context ctx, ReceiverHandler receiverImpl) {
		// The receiver is started before the listener is added.
		EngineReceiver.start(ctx);
		EngineReceiver.addListener(receiverImpl);
		handler = receiverImpl;						// save the listener so the handler can be removed by this registrar.
	}
	
	static void dispatchRemove(Context context) {
		try { 
			// With no handler registered, the resulting NullPointerException is caught, so the
			// call does nothing.
			handler.handleContext(context);
		} catch (Exception e) {
			// the handler caused an exception; it is ignored
		}
	}
		
	static void dispatchAdd(Context context) {
		try {
			// Same handling as dispatchRemove: a missing or failing handler is ignored.
			handler.handleContext(context);
		} catch (Exception e) {
			// the handler caused an exception; it is ignored
		}
	
	}
		

}
