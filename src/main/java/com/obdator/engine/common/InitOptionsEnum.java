/*
 * Lists the engine features that can be chosen at activation and offers two preset sets;
 * OPTIONS_DEEP_SCAN is OPTIONS_DEFAULT plus OPTION_FILE_SCAN.
 */
package com.obdator.engine.common;

import java.util.EnumSet;

/**
 * initialization options for the engine
 */
public enum InitOptionsEnum {
	OPTION_FILE_SCAN,
	OPTION_SECUREWEB,
	OPTION_QRESTORE,
	OPTION_PERSISTENT,
	;

    private static final InitOptionsEnum[] allOptions = new InitOptionsEnum[]{
    	OPTION_FILE_SCAN,
    	OPTION_SECUREWEB,
    	OPTION_QRESTORE,
    	OPTION_PERSISTENT,
    	};
    
    /**
     * Selects every option except OPTION_FILE_SCAN.
     */
    public static final EnumSet<InitOptionsEnum> OPTIONS_DEFAULT = EnumSet.of(
    		OPTION_SECUREWEB,
    		OPTION_QRESTORE,
    		OPTION_PERSISTENT);
    
	/**
	 * Selects all four options.
	 */
	public static final EnumSet<InitOptionsEnum> OPTIONS_DEEP_SCAN = EnumSet.of(
			OPTION_FILE_SCAN,
			OPTION_SECUREWEB,
			OPTION_QRESTORE,
			OPTION_PERSISTENT);
	
}
