/*
 * Click handler for the dialog's confirm button. It dismisses the dialog and rebuilds layer B when
 * L.g differs from A.g, then moves the map to the most specific selection. The building in K wins
 * over the street in J, which wins over the city in I, at zoom 18, 17 and 12 respectively. Each
 * case builds an o entry with a name, coordinates, a timestamp and the value 1, and passes it to
 * P0.c. Only the building case also adds a tappable balloon marker.
 */
package org.prirerel.mapyourtown;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.prirerel.mapyourtown.s.f;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.MapPosition;

class MainActivity$m$d implements View.OnClickListener {
    final MainActivity$m owner;
    final Dialog dialog;

    MainActivity$m$d(MainActivity$m owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        if (!this.owner.activity.L.g.equals(this.owner.activity.A.g)) {
            // The old layer's index is read before removal, so the replacement from c2 goes back
            // into the same slot and keeps its drawing order among the other layers.
            int layerIndex = this.owner.activity.t.get(0).getLayers().indexOf(this.owner.activity.B);
            this.owner.activity.t.get(0).getLayers().remove(this.owner.activity.B);
            this.owner.activity.e2();
            this.owner.activity.B = this.owner.activity.c2(this.owner.activity.w, this.owner.activity.u.get(0), this.owner.activity.N0, this.owner.activity.k2(), false, true);
            this.owner.activity.t.get(0).getLayers().add(layerIndex, this.owner.activity.B);
            // Copying L into A records that the rebuild is done, so later clicks skip it while the
            // g values match.
            this.owner.activity.A = this.owner.activity.L;
            this.owner.activity.K();
        }
        if (this.owner.activity.K != null) {
            // LatLong takes latitude first, so e is passed as latitude and d as longitude, here
            // and in the other two branches.
            MapPosition mapPosition = new MapPosition(new LatLong(this.owner.activity.K.e, this.owner.activity.K.d), (byte) 18);
            this.owner.activity.y.getModel().mapViewPosition.setMapPosition(mapPosition);
            TextView textView = new TextView(this.owner.activity);
            try {
                q.b(textView, this.owner.activity.getResources().getDrawable(f.d("balloon_overlay_unfocused")));
            } catch (f.a_2 e) {
                e.printStackTrace();
            }
            textView.setGravity(Gravity.CENTER);
            textView.setMaxEms(20);
            textView.setTextSize(15.0f);
            textView.setTextColor(Color.BLACK);
            // This branch also reads J.c, so it relies on J being set whenever K is. The street
            // reset handlers keep that rule by clearing K together with J.
            textView.setText(this.owner.activity.J.c + ", " + this.owner.activity.K.c);
            this.owner.activity.T = q.c(this.owner.activity, textView);
            // Raising the bitmap's reference count keeps it alive while the marker draws it.
            this.owner.activity.T.incrementRefCount();
            // A vertical offset of minus half the bitmap height lifts the balloon so its bottom
            // edge sits on the point. For example, a 60-pixel-high bitmap gives an offset of -30.
            MainActivity$m$d$a marker = new MainActivity$m$d$a(this, mapPosition.latLong, this.owner.activity.T, 0, -this.owner.activity.T.getHeight() / 2);
            this.owner.activity.t.get(0).getLayers().add(marker);
            o entry = new o();
            entry.i(this.owner.activity.J.c + ", " + this.owner.activity.K.c);
            entry.g(this.owner.activity.K.e);
            entry.h(this.owner.activity.K.d);
            // The timestamp uses the device's local time in year-month-day hours:minutes:seconds
            // form on a 24-hour clock.
            entry.f(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            entry.j(1);
            this.owner.activity.P0.c(this.owner.activity, entry);
        } else if (this.owner.activity.J != null) {
            MapPosition mapPosition = new MapPosition(new LatLong(this.owner.activity.J.e, this.owner.activity.J.d), (byte) 17);
            this.owner.activity.y.getModel().mapViewPosition.setMapPosition(mapPosition);
            o entry = new o();
            entry.i(this.owner.activity.J.c);
            entry.g(this.owner.activity.J.e);
            entry.h(this.owner.activity.J.d);
            entry.f(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            entry.j(1);
            this.owner.activity.P0.c(this.owner.activity, entry);
        } else if (this.owner.activity.I != null) {
            MapPosition mapPosition = new MapPosition(new LatLong(this.owner.activity.I.e, this.owner.activity.I.d), (byte) 12);
            o entry = new o();
            entry.i(this.owner.activity.I.c);
            entry.g(this.owner.activity.I.e);
            entry.h(this.owner.activity.I.d);
            entry.f(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            entry.j(1);
            this.owner.activity.P0.c(this.owner.activity, entry);
            this.owner.activity.y.getModel().mapViewPosition.setMapPosition(mapPosition);
        }
    }
}
