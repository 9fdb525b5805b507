package com.obdator.engine.secureweblib;

/**
 * A way of watching the URLs browsers open; MonitorManager picks one.
 */
interface Monitor {
	void start2();

	void stop();
}
