/*
 * Abstract view of the license state the engine reports, which the license manager queries for
 * activation, disablement, validity and which init options are permitted.
 */
package com.obdator.engine.common;

import java.util.EnumSet;

public abstract class EngineState {
  public static enum LicenseType {
    Free, Trial, Paid, Complete, Disabled;
  }

  protected abstract boolean isValid();
  protected abstract boolean isActivated();
  protected abstract boolean isDisabled();
  protected abstract boolean allowsOptions(EnumSet<InitOptionsEnum> options);
  protected abstract LicenseType getLicenseType();
  protected abstract String getKeycode();
}
