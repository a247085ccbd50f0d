/*
 * Click handler that resets the whole selection chain. It clears I, J and K on the activity and
 * puts the prompt labels back on the city, street and building buttons. It also disables and greys
 * the street and building buttons and hides the next button. Each label update sits in its own
 * try, so an f.a_2 thrown by one lookup still lets the later resets run.
 */
package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.Button;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$a implements View.OnClickListener {
    final MainActivity$m owner;
    final Button cityButton;
    final Button streetButton;
    final Button buildingButton;
    final Button nextButton;

    MainActivity$m$a(MainActivity$m owner, Button button, Button button2, Button button3, Button button4) {
        this.owner = owner;
        this.cityButton = button;
        this.streetButton = button2;
        this.buildingButton = button3;
        this.nextButton = button4;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The street dialog reads I.b, so it must only open once a city is set again. Disabling
        // the street button below keeps it from being clicked until then.
        this.owner.activity.I = null;
        try {
            this.cityButton.setText(f.i("choose_city"));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        this.owner.activity.J = null;
        this.streetButton.setEnabled(false);
        try {
            // If the colour lookup throws, the setText call after it in the same try is skipped as
            // well.
            this.streetButton.setTextColor(this.owner.activity.getResources().getColor(f.c("button_pressed_dark")));
            this.streetButton.setText(f.i("choose_street"));
        } catch (f.a_2 e2) {
            e2.printStackTrace();
        }
        this.owner.activity.K = null;
        this.buildingButton.setEnabled(false);
        try {
            this.buildingButton.setTextColor(this.owner.activity.getResources().getColor(f.c("button_pressed_dark")));
            this.buildingButton.setText(f.i("choose_building"));
        } catch (f.a_2 e3) {
            e3.printStackTrace();
        }
        // INVISIBLE, not GONE, so the next button keeps its layout space while hidden.
        this.nextButton.setVisibility(View.INVISIBLE);
    }
}
