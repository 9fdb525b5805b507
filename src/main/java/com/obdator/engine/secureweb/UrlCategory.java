/*
 * Pairs a numeric category id and a confidence value with the UrlCategoryEnum constant that the
 * constructor looks up once.
 */
package com.obdator.engine.secureweb;

public class UrlCategory {
	private int categoryId;
	private int confidence;
	private UrlCategoryEnum category;

	protected UrlCategory(int _categoryId, int _confidence) {
		categoryId = _categoryId;
		confidence = _confidence;
		category = UrlCategoryEnum.getCategoryById(_categoryId);
	}

	/**
	 * Changes only the id; category still holds the constant resolved in the constructor.
	 */
	protected void setCategory(int _categoryId) {
		categoryId = _categoryId;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public UrlCategoryEnum getCategory() {
		return category;
	}

	protected int getConfidence() {
		return confidence;
	}

}
