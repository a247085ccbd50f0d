/*
 * Click handler that clears only the building choice in K and restores the building button's
 * prompt text. Unlike the city and street resets, it leaves that button enabled and keeps J
 * intact.
 */
package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.Button;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$c implements View.OnClickListener {
    final MainActivity$m owner;
    final Button buildingButton;

    MainActivity$m$c(MainActivity$m owner, Button button) {
        this.owner = owner;
        this.buildingButton = button;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.activity.K = null;
        try {
            this.buildingButton.setText(f.i("choose_building"));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
    }
}
