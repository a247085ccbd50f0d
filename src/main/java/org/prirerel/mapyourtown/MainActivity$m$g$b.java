/*
 * Item click listener for the street search dialog. It clears M, dismisses the dialog kept in E,
 * stores the tapped entry in J and shows its name on the street button. It then enables or resets
 * the building button and shows the next button.
 */
package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$g$b implements AdapterView.OnItemClickListener {
    final MainActivity$m$g owner;
    final ArrayList<h> list;

    MainActivity$m$g$b(MainActivity$m$g owner, ArrayList<h> arrayList) {
        this.owner = owner;
        this.list = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.owner.activity.M = false;
        this.owner.owner.activity.E.dismiss();
        h item = this.list.get(position);
        this.owner.owner.activity.J = item;
        // item.c may carry the " (locality)" suffix added by the dialog or its watcher, and that
        // suffixed text is what the button shows.
        this.owner.streetButton.setText(item.c);
        // The building button is only usable when the chosen street has buildings
        try {
            // a_2.f is asked with L.g and the new J.b. When it returns true, the button becomes
            // enabled and white; otherwise K is cleared and the button is disabled, greyed and
            // given its prompt text.
            if (a_2.f(this.owner.owner.activity.i2(), this.owner.owner.activity.L.g, this.owner.owner.activity.J.b)) {
                this.owner.buildingButton.setEnabled(true);
                this.owner.buildingButton.setTextColor(this.owner.owner.activity.getResources().getColor(f.c("white")));
            } else {
                this.owner.owner.activity.K = null;
                this.owner.buildingButton.setEnabled(false);
                this.owner.buildingButton.setTextColor(this.owner.owner.activity.getResources().getColor(f.c("button_pressed_dark")));
                this.owner.buildingButton.setText(f.i("choose_building"));
            }
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        // The next button is shown in both cases, so a street alone is enough to continue.
        this.owner.nextButton.setVisibility(View.VISIBLE);
        // Clearing the shared list empties what the adapter and watcher hold now that the dialog
        // is closed.
        this.list.clear();
    }
}
