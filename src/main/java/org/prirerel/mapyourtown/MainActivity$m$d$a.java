/*
 * Map marker for the text balloon placed by MainActivity$m$d. It consumes long presses on itself
 * and removes itself from the first layer manager's layers when tapped.
 */
package org.prirerel.mapyourtown;

import org.mapsforge.core.graphics.Bitmap;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.layer.overlay.Marker;

class MainActivity$m$d$a extends Marker {
    final MainActivity$m$d owner;

    MainActivity$m$d$a(MainActivity$m$d owner, LatLong latLong, Bitmap bitmap, int horizontalOffset, int verticalOffset) {
        super(latLong, bitmap, horizontalOffset, verticalOffset);
        this.owner = owner;
    }

    /**
     * Returning the hit-test result reports a long press on the balloon as handled, so it is not
     * passed on to layers underneath.
     */
    @Override
    public boolean onLongPress(LatLong latLong, Point layerXY, Point tapXY) {
        return contains(layerXY, tapXY);
    }

    // Tapping the label marker removes it from the map
    @Override
    public boolean onTap(LatLong latLong, Point layerXY, Point tapXY) {
        // Both branches return false, so a tap that removes the marker is still offered to other
        // layers.
        if (contains(layerXY, tapXY)) {
            this.owner.owner.activity.t.get(0).getLayers().remove(this);
            return false;
        }
        return false;
    }
}
