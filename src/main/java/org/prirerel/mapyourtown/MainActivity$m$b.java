package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.Button;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$b implements View.OnClickListener {
    final MainActivity$m owner;
    final Button streetButton;
    final Button buildingButton;

    MainActivity$m$b(MainActivity$m owner, Button button, Button button2) {
        this.owner = owner;
        this.streetButton = button;
        this.buildingButton = button2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.activity.J = null;
        try {
            this.streetButton.setText(f.i("choose_street"));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        // K is dropped together with J, and the building button stays locked until another street
        // is picked.
        this.owner.activity.K = null;
        this.buildingButton.setEnabled(false);
        try {
            this.buildingButton.setTextColor(this.owner.activity.getResources().getColor(f.c("button_pressed_dark")));
            this.buildingButton.setText(f.i("choose_building"));
        } catch (f.a_2 e2) {
            e2.printStackTrace();
        }
    }
}
