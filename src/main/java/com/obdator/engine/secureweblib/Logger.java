package com.obdator.engine.secureweblib;

import com.obdator.engine.logger.LoggerBase;

import hooks.android.StringTable;

/**
 * The single instance is created eagerly; the private constructor leaves getInstance as the only
 * access.
 */
public final class Logger extends LoggerBase {
  private static Logger instance = new Logger();

  private Logger() {
    super(StringTable.get(29801));
  }

  public static Logger getInstance() {
    return instance;
  }
}
