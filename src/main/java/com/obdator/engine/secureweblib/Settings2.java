package com.obdator.engine.secureweblib;

/**
 * The browser package the last accessibility event came from; UrlLauncher opens URLs there.
 */
public final class Settings2 {
	public static volatile String url = null;

	private Settings2() {
	}
}
