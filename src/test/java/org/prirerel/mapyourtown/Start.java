/*
 * Copies each sample .map file into the app's external files folder and builds a matching .db from
 * schema.sql plus that region's own .sql. The test then launches MainActivity through its launcher
 * intent under Robolectric, redraws the window into a bitmap and writes it as a PNG. install must
 * run before the activity is set up, so the regions are already in place when it starts.
 */
package org.prirerel.mapyourtown;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the sample regions under Robolectric (mvn test -Dtest=Start): prints the
 * region shown and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Puts each sample region into MainActivity's folder: its map copied, its addresses built from SQL. */
    static void install() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        String schema = Files.readString(new File("sample/schema.sql").toPath());
        for (File map : new File("sample").listFiles((dir, name) -> name.endsWith(".map"))) {
            String region = map.getName().replace(".map", "");
            Files.copy(map.toPath(), new File(folder, map.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            File db = new File(folder, region + ".db");
            // Removing the old database makes each run start empty, instead of running the schema
            // and rows again on an earlier run's file.
            db.delete();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(db, null);
            // execSQL runs one statement, so the schema and region SQL are joined and split at
            // every semicolon. The blank piece after the last semicolon is skipped below.
            for (String statement : (schema + Files.readString(new File("sample", region + ".sql").toPath())).split(";")) {
                if (!statement.isBlank()) {
                    database.execSQL(statement);
                }
            }
            database.close();
        }
    }

    @Test
    public void start() throws Exception {
        install();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Region shown: " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        // The size comes from the decor view, which setup has already laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The map draws its tiles in the background and shows them as the screen redraws.
        for (int frame = 0; frame < 100; frame++) {
            screen.draw(new Canvas(bitmap));
            Thread.sleep(20);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
