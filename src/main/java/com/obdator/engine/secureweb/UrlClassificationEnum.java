/*
 * Lists URL classification results with integer codes and maps codes back to constants through a
 * static map filled at class initialization. getByCode returns null for codes without a constant,
 * such as 0 or 7.
 */
package com.obdator.engine.secureweb;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UrlClassificationEnum {
	KnownBadPage(1),
	KnownBadDomain(2),
	Suspicious(3),
	Clean(5),
	Phishing(6),
	InIgnoreList(8),
	/**
	 * Codes do not follow declaration order (Unknown is 4 but declared after InIgnoreList), so
	 * compare by getCode rather than ordinal().
	 */
	Unknown(4),
	InBlockList(9);

	private static final Map<Integer, UrlClassificationEnum> byCode = new HashMap<Integer, UrlClassificationEnum>();

	static {
		for (UrlClassificationEnum classification : EnumSet
				.allOf(UrlClassificationEnum.class))
			byCode.put(classification.getCode(), classification);
	}

	private int code;

	private UrlClassificationEnum(int code) {
		this.code = code;
	}

	protected final int getCode() {
		return this.code;
	}

	public static UrlClassificationEnum getByCode(int code) {
		return byCode.get(code);
	}
}
