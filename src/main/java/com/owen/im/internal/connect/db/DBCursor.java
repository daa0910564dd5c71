package com.owen.im.internal.connect.db;

import android.database.Cursor;

public class DBCursor {

    /**
     * A column missing from the cursor yields 0 instead of throwing; readString and readInt fall
     * back to "" and 0 the same way.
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
}
