/*
 * Stand-in for the HMS SDK's JSON helper (vendor code, not in the tree and served by no registry):
 * an entity's own fields to a JSON object and back, by field name.
 */
package com.huawei.hms.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static String createJsonString(Object entity) {
        JSONObject json = new JSONObject();
        if (entity == null) {
            return json.toString();
        }
        try {
            for (Field field : entity.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                json.put(field.getName(), field.get(entity));
            }
        } catch (IllegalAccessException | JSONException e) {
            return null;
        }
        return json.toString();
    }

    /** Fills the entity's fields from the JSON text and returns it; text that isn't JSON changes nothing. */
    public static Object jsonToEntity(String text, Object entity) {
        if (text == null || entity == null) {
            return entity;
        }
        try {
            JSONObject json = new JSONObject(text);
            for (Field field : entity.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(entity, json.getInt(field.getName()));
                } else if (type == long.class) {
                    field.setLong(entity, json.getLong(field.getName()));
                } else if (type == boolean.class) {
                    field.setBoolean(entity, json.getBoolean(field.getName()));
                } else if (type == String.class) {
                    field.set(entity, json.getString(field.getName()));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            return entity;
        }
        return entity;
    }
}
