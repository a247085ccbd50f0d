/*
 * Runs read-only SQL against a region's address database, opening and closing it on every call. a
 * picks the rows for one level of the city, street and building chain by type and parent id, and
 * returns them as h objects sorted by name. f only counts the buildings under a street.
 */
package org.prirerel.mapyourtown;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * The addresses of region G, read from G.db in the regions' folder. Its one table is
 * address (id, type, parent, name, longitude, latitude, locality): type is the ordinal of n, and
 * parent the id of the address it lies under (0 for a city).
 */
class a_2 {
    /** The addresses of one type under one parent, found as the mode says. */
    static ArrayList<h> a(Context context, String folder, String region, n type, m mode, long parent, String text) {
        String sql = "SELECT id, name, longitude, latitude, locality FROM address WHERE type = ? AND parent = ?";
        String[] args;
        // Only the empty-text listing is capped at 50; typed searches return every match.
        if (mode == m.First50) {
            sql += " ORDER BY name LIMIT 50";
            args = new String[]{String.valueOf(type.ordinal()), String.valueOf(parent)};
        } else {
            sql += " AND name LIKE ? ORDER BY name";
            // SQLite's LIKE ignores ASCII case, so "a" as a prefix finds "Ashford", while "ford"
            // anywhere finds "Ashford" and "Milford".
            args = new String[]{String.valueOf(type.ordinal()), String.valueOf(parent), mode == m.ByOneLetter ? text + "%" : "%" + text + "%"};
        }
        ArrayList<h> items = new ArrayList<>();
        SQLiteDatabase db = open(folder, region);
        // Column indexes follow the SELECT order; the cursor closes before the finally closes the
        // database.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                h item = new h();
                item.b = cursor.getLong(0);
                item.c = cursor.getString(1);
                item.d = cursor.getDouble(2);
                item.e = cursor.getDouble(3);
                item.g = cursor.getString(4);
                items.add(item);
            }
        } finally {
            db.close();
        }
        return items;
    }

    /** Whether the street has buildings. */
    static boolean f(String folder, String region, long street) {
        SQLiteDatabase db = open(folder, region);
        try {
            // True as soon as one building has this street as its parent.
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM address WHERE type = ? AND parent = ?",
                    new String[]{String.valueOf(n.House.ordinal()), String.valueOf(street)}) > 0;
        } finally {
            db.close();
        }
    }

    private static SQLiteDatabase open(String folder, String region) {
        // A missing or unreadable region.db makes openDatabase throw an SQLiteException.
        return SQLiteDatabase.openDatabase(new File(folder, region + ".db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
