package com.obdator.engine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a detection matched: the definition name, its malware category, the id of the definition
 * set that produced it and, for detections from the reputation service, the partner's custom type.
 */
public final class DefinitionMetadata {
    private static final String KEY_NAME = "name";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_DEFINITION_ID = "definitionId";
    private static final String KEY_CUSTOM_TYPE = "customType";

    private String name;
    private DefinitionCategoryEnum category;
    private long definitionId;
    private String customType;

    public DefinitionMetadata(String name, DefinitionCategoryEnum category, long definitionId) {
        this(name, category, definitionId, null);
    }

    public DefinitionMetadata(String name, DefinitionCategoryEnum category, long definitionId, String customType) {
        this.name = name;
        this.category = category;
        this.definitionId = definitionId;
        this.customType = customType;
    }

    /**
     * Reads the form toJSON writes; a category code without a category of its own reads as
     * Unclassified.
     */
    public DefinitionMetadata(JSONObject json) throws JSONException {
        this(json.optString(KEY_NAME, null),
                DefinitionCategoryEnum.fromValue(json.getInt(KEY_CATEGORY)),
                json.optLong(KEY_DEFINITION_ID),
                json.optString(KEY_CUSTOM_TYPE, null));
    }

    public String getName() {
        return name;
    }

    public DefinitionCategoryEnum getCategory() {
        return category;
    }

    public long getDefinitionId() {
        return definitionId;
    }

    public String getCustomType() {
        return customType;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_NAME, name);
        json.put(KEY_CATEGORY, category.getValue());
        json.put(KEY_DEFINITION_ID, definitionId);
        if (customType != null) {
            json.put(KEY_CUSTOM_TYPE, customType);
        }
        return json;
    }
}
