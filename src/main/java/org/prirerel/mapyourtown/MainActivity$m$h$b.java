package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.prirerel.mapyourtown.s.f;

/**
 * Picking a city stores it in I, shows its name, clears the street and building as their clear
 * button does, enables the street button and shows the next button, so a city alone can be
 * confirmed.
 */
class MainActivity$m$h$b implements AdapterView.OnItemClickListener {
    final MainActivity$m$h owner;
    final ArrayList<h> list;

    MainActivity$m$h$b(MainActivity$m$h owner, ArrayList<h> arrayList) {
        this.owner = owner;
        this.list = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.owner.activity.N = false;
        this.owner.owner.activity.F.dismiss();
        h item = this.list.get(position);
        this.owner.owner.activity.I = item;
        this.owner.cityButton.setText(item.c);
        new MainActivity$m$b(this.owner.owner, this.owner.streetButton, this.owner.buildingButton).onClick(view);
        this.owner.streetButton.setEnabled(true);
        try {
            this.owner.streetButton.setTextColor(this.owner.owner.activity.getResources().getColor(f.c("white")));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        this.owner.nextButton.setVisibility(View.VISIBLE);
        this.list.clear();
    }
}
