package org.prirerel.mapyourtown;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The history store: c adds an entry to the app's own SQLite database history.db.
 */
class r {
    void c(Context context, o entry) {
        SQLiteDatabase db = context.openOrCreateDatabase("history.db", Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS history (name TEXT, latitude REAL, longitude REAL, date TEXT, type INTEGER)");
            db.execSQL("INSERT INTO history (name, latitude, longitude, date, type) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{entry.i, entry.g, entry.h, entry.f, entry.j});
        } finally {
            db.close();
        }
    }
}
