/*
 * Exercises the whole address flow under Robolectric: the region menu, the address dialog, the
 * city, street and building searches, clearing, cancelling and confirming. The helpers find views
 * by their position in the layouts that MainActivity$m and MainActivity$m$h build, so any change
 * to row or child order there has to be matched here. Each test starts a fresh activity on the
 * sample regions, Avonshire first and Brookdale second. Results are checked through the activity's
 * fields, the map position and the history table.
 */
package org.prirerel.mapyourtown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.core.model.MapPosition;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.layer.Layer;
import org.prirerel.mapyourtown.s.f;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app on the sample regions (Start.install) through its menu and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    Dialog dialog;

    @Before
    public void start() throws Exception {
        Start.install();
        // setup() runs the activity up to resume, so onCreate has already loaded the first
        // region's map.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a region from the options menu, which opens the address dialog. */
    void menu(int item, String region) {
        activity.openOptionsMenu();
        // Idles the main looper so the menu has been created before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(region, menu.getItem(item).getTitle());
        // Goes through the menu's own action so that onOptionsItemSelected runs as it would from a
        // tap.
        menu.performIdentifierAction(menu.getItem(item).getItemId(), 0);
        // At this point the newest dialog shown is the address dialog.
        dialog = ShadowDialog.getLatestDialog();
    }

    /** Row 0 city, 1 street, 2 building, 3 next and cancel; column 1 the clear buttons. */
    Button button(int row, int column) {
        // android.R.id.content holds the LinearLayout of rows that MainActivity$m.a set as the
        // content view.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) ((ViewGroup) rows.getChildAt(row)).getChildAt(column);
    }

    ViewGroup search() {
        // The search dialogs are AlertDialogs whose custom view holds the search box at child 0
        // and the list at child 1.
        return (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    }

    List<String> shown() {
        ListView list = (ListView) search().getChildAt(1);
        List<String> names = new ArrayList<>();
        // Reads the names through the adapter, so only what the adapter holds counts.
        for (int index = 0; index < list.getAdapter().getCount(); index++) {
            names.add(list.getAdapter().getItem(index).toString());
        }
        return names;
    }

    List<String> type(String text) {
        ((EditText) search().getChildAt(0)).setText(text);
        return shown();
    }

    void pick(String name) {
        ((ListView) search().getChildAt(1)).performItemClick(null, shown().indexOf(name), 0);
    }

    /** Opens the search dialog of a row and picks a name from its first list. */
    void choose(int row, String name) {
        button(row, 0).performClick();
        pick(name);
    }

    void assertEnabled(Button button, boolean enabled) {
        assertEquals(enabled, button.isEnabled());
        // Enabled buttons must also show white text and disabled ones button_pressed_dark, so both
        // the state and the color are checked.
        assertEquals(activity.getColor(enabled ? R.color.white : R.color.button_pressed_dark), button.getCurrentTextColor());
    }

    void assertMap(double latitude, double longitude, int zoom, String history) {
        // Confirming must close the dialog, move the map, and leave a last history row of type 1
        // with the same place.
        assertFalse(dialog.isShowing());
        MapPosition position = activity.N0.getMapPosition();
        assertEquals(latitude, position.latLong.latitude, 1e-9);
        assertEquals(longitude, position.latLong.longitude, 1e-9);
        assertEquals(zoom, position.zoomLevel);
        // moveToLast takes the row added last.
        try (Cursor row = activity.openOrCreateDatabase("history.db", 0, null).rawQuery("SELECT name, latitude, longitude, type FROM history", null)) {
            assertTrue(row.moveToLast());
            assertEquals(history, row.getString(0));
            assertEquals(latitude, row.getDouble(1), 1e-9);
            assertEquals(longitude, row.getDouble(2), 1e-9);
            assertEquals(1, row.getInt(3));
        }
    }

    MainActivity$m$d$a label() {
        // Finds the label layer by its type; null means no label is on the map.
        for (Layer layer : activity.t.get(0).getLayers()) {
            if (layer instanceof MainActivity$m$d$a) {
                return (MainActivity$m$d$a) layer;
            }
        }
        return null;
    }

    /** Taps the map once the screen has drawn one of its frames, which a tap's position is read from. */
    void tap(float x, float y) throws InterruptedException {
        Canvas screen = new Canvas(Bitmap.createBitmap(activity.y.getWidth(), activity.y.getHeight(), Bitmap.Config.ARGB_8888));
        // Gives up after 500 rounds of 10 ms, about five seconds, and taps anyway.
        for (int wait = 0; wait < 500 && activity.y.getModel().frameBufferModel.getMapPosition() == null; wait++) {
            activity.y.draw(screen);
            Thread.sleep(10);
        }
        long now = SystemClock.uptimeMillis();
        activity.y.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down at the same point reads as a tap, not a drag.
        activity.y.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles the looper for a second so that any delayed touch handling has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startsOnTheFirstRegionsMap() {
        // The regions are sorted and onCreate opens the first, Avonshire, whose name K() puts in
        // the title.
        assertEquals("Avonshire", activity.getTitle());
        assertTrue(activity.t.get(0).getLayers().contains(activity.B));
        // The layer must draw from the same store that w holds.
        assertSame(activity.w, activity.B.getMapDataStore());
        assertEquals(51.0, activity.w.boundingBox().minLatitude, 1e-9);
        assertEquals(-0.92, activity.w.boundingBox().maxLongitude, 1e-9);
    }

    @Test
    public void menuOpensTheDialogReset() {
        menu(1, "Brookdale");
        assertEquals("Brookdale", activity.L.g);
        assertEquals("Choose city", button(0, 0).getText());
        assertEquals("Choose street", button(1, 0).getText());
        assertEquals("Choose building", button(2, 0).getText());
        assertEnabled(button(1, 0), false);
        assertEnabled(button(2, 0), false);
        // INVISIBLE keeps the next button's space in its row.
        assertEquals(View.INVISIBLE, button(3, 0).getVisibility());
    }

    @Test
    public void choosesACityFromTheFirstList() {
        menu(0, "Avonshire");
        button(0, 0).performClick();
        // With no text, the list holds the first cities sorted by name.
        assertEquals(List.of("Ashford", "Bexley", "Milford"), shown());
        pick("Milford");
        assertEquals("Milford", activity.I.c);
        assertEquals("Milford", button(0, 0).getText());
        assertEnabled(button(1, 0), true);
        assertEquals(View.VISIBLE, button(3, 0).getVisibility());
    }

    @Test
    public void searchesCitiesByTyping() {
        menu(0, "Avonshire");
        button(0, 0).performClick();
        // One letter searches by prefix, so Bexley and Milford drop out; four letters search
        // anywhere in the name.
        assertEquals(List.of("Ashford"), type("a"));
        assertEquals(List.of("Ashford", "Milford"), type("ford"));
        pick("Ashford");
        assertEquals("Ashford", activity.I.c);
    }

    @Test
    public void cityDialogsCancelButtonLetsItOpenAgain() {
        menu(0, "Avonshire");
        button(0, 0).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        button(0, 0).performClick();
        // The second tap is ignored while N is set, so the same dialog is still the newest.
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal finish before N and the next open are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.N);
        button(0, 0).performClick();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test(expected = f.a_2.class)
    public void unknownResourceNamesThrowTheCheckedException() throws f.a_2 {
        // No string of this name exists, so the wrapped reflection error surfaces.
        f.i("no_such_string");
    }

    @Test
    public void streetsWithAndWithoutBuildingsSetTheBuildingButton() {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        button(1, 0).performClick();
        // Streets are listed under the chosen city's id, sorted by name.
        assertEquals(List.of("Church Lane (Little Ash)", "Elm Mews", "Market Street", "Mill Road"), shown());
        pick("Mill Road");
        assertEquals("Mill Road", button(1, 0).getText());
        // Picking Mill Road must enable the building button; picking Market Street afterwards must
        // disable it again while next stays shown.
        assertEnabled(button(2, 0), true);
        choose(1, "Market Street");
        assertEquals("Market Street", activity.J.c);
        assertEnabled(button(2, 0), false);
        assertEquals(View.VISIBLE, button(3, 0).getVisibility());
    }

    @Test
    public void searchesStreetsByOneLetterAndByMore() {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        button(1, 0).performClick();
        // One letter matches prefixes only, "ar" matches inside Market, and "lane" matches
        // whatever the case.
        assertEquals(List.of("Market Street", "Mill Road"), type("m"));
        assertEquals(List.of("Market Street"), type("ar"));
        assertEquals(List.of("Church Lane (Little Ash)"), type("lane"));
        // No match leaves an empty list rather than falling back to the first 50.
        assertEquals(List.of(), type("zz"));
        type("lane");
        pick("Church Lane (Little Ash)");
        // The picked street's id comes from its database row, not from its list position.
        assertEquals(12, activity.J.b);
    }

    @Test
    public void choosesABuildingByTypingItsNumber() {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        choose(1, "Mill Road");
        button(2, 0).performClick();
        // Building numbers are text, so "1" as a prefix also finds "12".
        assertEquals(List.of("1", "12"), type("1"));
        assertEquals(List.of("12"), type("12"));
        pick("12");
        assertEquals("12", activity.K.c);
        assertEquals("12", button(2, 0).getText());
    }

    @Test
    public void clearButtonsClearTheirChoiceAndTheOnesBelow() {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        choose(1, "Mill Road");
        choose(2, "2");
        // Clearing the building keeps its button enabled, since a street is still chosen.
        button(2, 1).performClick();
        assertNull(activity.K);
        assertEquals("Choose building", button(2, 0).getText());
        assertEnabled(button(2, 0), true);
        // Clearing the street also disables the building button below it.
        button(1, 1).performClick();
        assertNull(activity.J);
        assertEquals("Choose street", button(1, 0).getText());
        assertEnabled(button(2, 0), false);
        // Clearing the city resets everything and hides next again.
        button(0, 1).performClick();
        assertNull(activity.I);
        assertEquals("Choose city", button(0, 0).getText());
        assertEnabled(button(1, 0), false);
        assertEquals(View.INVISIBLE, button(3, 0).getVisibility());
    }

    @Test
    public void cancelClosesTheDialogWithoutMovingTheMap() {
        MapPosition before = activity.N0.getMapPosition();
        menu(0, "Avonshire");
        choose(0, "Ashford");
        choose(1, "Mill Road");
        // Column 1 of the last row is cancel.
        button(3, 1).performClick();
        assertFalse(dialog.isShowing());
        assertNull(activity.I);
        assertNull(activity.J);
        assertEquals(before, activity.N0.getMapPosition());
    }

    @Test
    public void confirmsABuildingWithALabelThatATapRemoves() throws InterruptedException {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        choose(1, "Mill Road");
        choose(2, "12");
        button(3, 0).performClick();
        // A building confirm zooms to 18, while the street and city tests below expect 17 and 12.
        assertMap(51.0215, -0.9615, 18, "Mill Road, 12");
        MainActivity$m$d$a label = label();
        Point point = activity.y.getMapViewProjection().toPixels(label.getLatLong());
        // A point 100 px left of the label misses it, so the first tap must leave the label in
        // place.
        tap((float) point.x - 100, (float) point.y - 5);
        assertSame(label, label());
        // A tap just above the label's anchor point hits it and must remove it.
        tap((float) point.x, (float) point.y - 5);
        assertNull(label());
    }

    @Test
    public void confirmsAStreetAlone() {
        menu(0, "Avonshire");
        choose(0, "Ashford");
        choose(1, "Market Street");
        button(3, 0).performClick();
        assertMap(51.019, -0.958, 17, "Market Street");
    }

    @Test
    public void confirmsACityAlone() {
        menu(0, "Avonshire");
        choose(0, "Milford");
        button(3, 0).performClick();
        assertMap(51.04, -0.93, 12, "Milford");
    }

    @Test
    public void confirmInAnotherRegionSwitchesTheMapOnce() {
        Object first = activity.B;
        // The new region's layer must take the old one's place in the layer list.
        int index = activity.t.get(0).getLayers().indexOf(activity.B);
        menu(1, "Brookdale");
        choose(0, "Brookton");
        button(3, 0).performClick();
        assertNotSame(first, activity.B);
        assertEquals(index, activity.t.get(0).getLayers().indexOf(activity.B));
        assertFalse(activity.t.get(0).getLayers().contains((Layer) first));
        // The new layer reads Brookdale's map, whose south edge is 52.0.
        assertEquals(52.0, activity.B.getMapDataStore().boundingBox().minLatitude, 1e-9);
        assertEquals("Brookdale", activity.getTitle());
        assertMap(52.02, 0.13, 12, "Brookton");
        Object second = activity.B;
        menu(1, "Brookdale");
        choose(0, "Brookton");
        button(3, 0).performClick();
        // Confirming again in the region already shown must keep the same layer.
        assertSame(second, activity.B);
    }
}
