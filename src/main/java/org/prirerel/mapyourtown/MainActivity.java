/*
 * Builds one mapsforge map view with a tile cache and a tile renderer layer for the first region,
 * then centres it on the map file's own start position and zoom. The lists t and u hold the layer
 * manager and the tile cache at index 0. w, B and N0 hold the open map, its layer and the view
 * position that the dialog listeners later use. A and L start as the same region and the menu
 * changes only L, so the title set by K() keeps naming A.
 */
package org.prirerel.mapyourtown;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.mapsforge.core.graphics.Bitmap;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.util.AndroidUtil;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.datastore.MapDataStore;
import org.mapsforge.map.layer.LayerManager;
import org.mapsforge.map.layer.cache.TileCache;
import org.mapsforge.map.layer.renderer.TileRendererLayer;
import org.mapsforge.map.model.IMapViewPosition;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.InternalRenderTheme;
import org.mapsforge.map.rendertheme.XmlRenderTheme;

/**
 * Shows the offline map of a region. Region G is G.map (its mapsforge map) and G.db (its
 * addresses, see a_2) in the folder i2(). The options menu lists the regions and opens the
 * address dialog MainActivity$m for the one chosen.
 */
public class MainActivity extends Activity {
    MapView y;
    final ArrayList<LayerManager> t = new ArrayList<>();
    final ArrayList<TileCache> u = new ArrayList<>();
    MapDataStore w;
    TileRendererLayer B;
    IMapViewPosition N0;
    /** A is the region shown, L the one the address dialog is for. */
    p A;
    p L;
    /** The chosen city, street and building. */
    h I;
    h J;
    h K;
    /** Guards of the street, city and building dialogs. */
    Boolean M = false;
    Boolean N = false;
    Boolean O = false;
    /** The shown building, street and city dialogs. */
    AlertDialog D;
    AlertDialog E;
    AlertDialog F;
    /** Length of the last search text. */
    int z;
    /** The label's bitmap. */
    Bitmap T;
    final r P0 = new r();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any mapsforge view or bitmap is made; the MapView below relies on it.
        AndroidGraphicFactory.createInstance(getApplication());
        y = new MapView(this);
        setContentView(y);
        t.add(y.getLayerManager());
        // The cache is sized from the display's tile size and the frame buffer's overdraw factor,
        // with a screen ratio of 1.
        u.add(AndroidUtil.createTileCache(this, "tiles", y.getModel().displayModel.getTileSize(), 1f, y.getModel().frameBufferModel.getOverdrawFactor()));
        N0 = y.getModel().mapViewPosition;
        // With no .map file in the folder, get(0) throws IndexOutOfBoundsException.
        A = L = new p(regions().get(0));
        // e2 must come first: it opens L's map into w, which c2 and the start position then read.
        e2();
        B = c2(w, u.get(0), N0, k2(), false, true);
        t.get(0).getLayers().add(B);
        N0.setMapPosition(new MapPosition(w.startPosition(), w.startZoomLevel()));
        K();
    }

    /** The folder that holds the regions. */
    String i2() {
        // getExternalFilesDir returns null when shared storage is unavailable, and getPath would
        // then throw.
        return getExternalFilesDir(null).getPath();
    }

    /** The names of the regions in i2(), sorted. */
    ArrayList<String> regions() {
        ArrayList<String> names = new ArrayList<>();
        // list() returns null if the folder does not exist, so the folder must be in place before
        // this loop runs.
        for (String file : new File(i2()).list()) {
            if (file.endsWith(".map")) {
                // Strips the four characters of ".map": "Avonshire.map" gives "Avonshire".
                names.add(file.substring(0, file.length() - 4));
            }
        }
        Collections.sort(names);
        return names;
    }

    /** Replaces w with region L's map. */
    void e2() {
        w = new MapFile(new File(i2(), L.g + ".map"));
    }

    TileRendererLayer c2(MapDataStore mapDataStore, TileCache tileCache, IMapViewPosition position, XmlRenderTheme theme, boolean transparent, boolean renderLabels) {
        TileRendererLayer layer = new TileRendererLayer(tileCache, mapDataStore, position, transparent, renderLabels, true, AndroidGraphicFactory.INSTANCE);
        layer.setXmlRenderTheme(theme);
        return layer;
    }

    XmlRenderTheme k2() {
        return InternalRenderTheme.DEFAULT;
    }

    /** Shows region A's name as the title. */
    void K() {
        setTitle(A.g);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ArrayList<String> names = regions();
        for (int index = 0; index < names.size(); index++) {
            // The index serves as both id and order, matching the sorted list, but the selection
            // handler reads the title instead.
            menu.add(0, index, index, names.get(index));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only L changes here: A, w and B still hold the region on screen while the dialog is
        // open.
        L = new p(item.getTitle().toString());
        new MainActivity$m(this).a();
        return true;
    }
}
