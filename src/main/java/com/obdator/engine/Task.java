/*
 * Listener callback with no arguments or result, run by ForegroundMonitor.
 */
package com.obdator.engine;

public interface Task { void run(); }
