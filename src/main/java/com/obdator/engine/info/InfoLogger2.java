package com.obdator.engine.info;

import com.obdator.engine.logger.LoggerBase;

import hooks.android.StringTable;

public class InfoLogger2 extends LoggerBase {

    // singleton
    private static InfoLogger2 instance = new InfoLogger2();

    /**
     * The logger name is taken from the string table and fixed for the life of the single eagerly
     * built instance.
     */
    private InfoLogger2() {
        super(StringTable.get(10520));
    }

    public static InfoLogger2 getInstance() {
        return instance;
    }
}
