/*
 * Item click listener for the building search dialog. It clears O and dismisses the dialog kept in
 * D. The tapped entry comes from the list it shares with the dialog's adapter and text watcher.
 */
package org.prirerel.mapyourtown;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Picking a building stores it in K, shows its name and makes the next button visible.
 */
class MainActivity$m$f$b implements AdapterView.OnItemClickListener {
    final MainActivity$m$f owner;
    final ArrayList<h> list;

    MainActivity$m$f$b(MainActivity$m$f owner, ArrayList<h> arrayList) {
        this.owner = owner;
        this.list = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.owner.owner.activity.O = false;
        this.owner.owner.activity.D.dismiss();
        // Position indexes the same list the adapter shows, and the watcher refills that list in
        // place, so it matches the currently filtered entries.
        h item = this.list.get(position);
        this.owner.owner.activity.K = item;
        this.owner.buildingButton.setText(item.c);
        this.owner.nextButton.setVisibility(View.VISIBLE);
        // Clearing the shared list empties what the adapter and watcher hold; by now the dialog is
        // already dismissed.
        this.list.clear();
    }
}
