/*
 * Forwards each level-specific static call to a logger obtained once when the class loads, so all
 * engine code shares a single logger.
 */
package com.obdator.engine.common;

import com.obdator.engine.logger.ILogger;

/**
 * Static wrapper around the engine logger.
 */
public class Log2 {
  /**
   * Fetched during class initialization and never replaced.
   */
  private static ILogger logger = Logger.getInstance();

  public static void verbose(String message) {
    logger.v(message);
  }

  public static void debug(String message) {
    logger.d(message);
  }

  public static void debug(String message, Throwable ex) {
    logger.d(message, ex);
  }

  public static void info(String message) {
    logger.i(message);
  }

  public static void info(String message, Throwable ex) {
    logger.i(message, ex);
  }

  public static void warn(String message) {
    logger.w(message);
  }

  public static void error(String message) {
    logger.e(message);
  }

  public static void error(String message, Throwable ex) {
    logger.e(message, ex);
  }
}
