package com.obdator.engine.info;

/**
 * Receives settings one string pair at a time, and each implementation decides how a key is
 * stored.
 */
interface KeyValueSetter {
    void set(String key, String value);
}
