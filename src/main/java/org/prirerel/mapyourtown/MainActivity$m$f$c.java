/*
 * Text watcher for the building search field. On each edit it re-runs the query, refills the
 * shared result list in place, and gives the list view a fresh adapter over it.
 */
package org.prirerel.mapyourtown;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

class MainActivity$m$f$c implements TextWatcher {
    final MainActivity$m$f owner;
    final EditText input;
    final ArrayList<h> results;
    final ListView resultView;

    MainActivity$m$f$c(MainActivity$m$f owner, EditText editText, ArrayList<h> arrayList, ListView listView) {
        this.owner = owner;
        this.input = editText;
        this.results = arrayList;
        this.resultView = listView;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Removing the compound drawables drops the search icon once typing starts.
        this.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.owner.owner.activity.z = this.input.getText().length();
        // The list is cleared and refilled rather than replaced, because the item click listener
        // holds this same ArrayList. A new list would put its positions out of step with what is
        // shown.
        this.results.clear();
        // Building queries always use m.ByOneLetter with the trimmed text under the street key
        // J.b, whatever the text length.
        ArrayList<h> matches = a_2.a(this.owner.owner.activity, this.owner.owner.activity.i2(), this.owner.owner.activity.L.g, n.House, m.ByOneLetter, this.owner.owner.activity.J.b, this.input.getText().toString().trim());
        for (int index = 0; index < matches.size(); index++) {
            this.results.add(matches.get(index));
        }
        // Only matches is emptied; results keeps its own references to the copied entries.
        matches.clear();
        this.resultView.setAdapter(new i(this.owner.owner.activity, this.results));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
