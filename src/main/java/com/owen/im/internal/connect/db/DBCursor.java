/*
 * Turns rows of an Android Cursor into plain values and entities. The read helpers fall back to a
 * default when a column is missing. readObject builds a Gson JsonObject from the current row,
 * using the fields picked by columns(), and lets Gson fill in the entity. DBSql.toValues writes
 * rows from the same field list.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DBCursor {

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, which is caught
     * so a missing column reads as 0 (or "" in readString) instead of failing.
     */
    public static long readLong(Cursor cursor, String name) {
        try {
            return cursor.getLong(cursor.getColumnIndexOrThrow(name));
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static String readString(Cursor cursor, String name) {
        try {
            return cursor.getString(cursor.getColumnIndexOrThrow(name));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static int readInt(Cursor cursor, String name) {
        try {
            return cursor.getInt(cursor.getColumnIndexOrThrow(name));
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The fields an entity is stored under: all but static and transient ones.
     */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields covers only fields declared on the class itself, not inherited ones;
        // setAccessible lets private fields be read and written later.
        for (Field field : type.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Builds an entity from the cursor's current row, each column going to the field of its name.
     */
    public static <T> T readObject(Cursor cursor, Class<T> type) {
        JsonObject json = new JsonObject();
        for (Field field : columns(type)) {
            int index = cursor.getColumnIndex(field.getName());
            // Absent or NULL columns are left out of the JSON, so Gson leaves that field at its
            // default value.
            if (index < 0 || cursor.isNull(index)) continue;
            Class<?> t = field.getType();
            if (t == boolean.class || t == Boolean.class) {
                // Booleans are stored as integers, so 1 or any other nonzero value reads as true.
                json.addProperty(field.getName(), cursor.getInt(index) != 0);
            } else if (t == String.class) {
                json.addProperty(field.getName(), cursor.getString(index));
            } else if (t == double.class || t == float.class || t == Double.class || t == Float.class) {
                json.addProperty(field.getName(), cursor.getDouble(index));
            } else if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
                json.addProperty(field.getName(), cursor.getLong(index));
            } else {
                // Any other type holds JSON text, which is parsed back into a tree; a list field
                // stored as "[1,2]" becomes that array.
                json.add(field.getName(), JsonParser.parseString(cursor.getString(index)));
            }
        }
        return new Gson().fromJson(json, type);
    }

    public static <T> List<T> readList(Cursor cursor, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (cursor == null) return list;
        try {
            // Reading starts at the cursor's current position. The finally closes the cursor even
            // if readObject throws, so the caller must not use it afterwards.
            while (cursor.moveToNext()) {
                list.add(readObject(cursor, type));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
