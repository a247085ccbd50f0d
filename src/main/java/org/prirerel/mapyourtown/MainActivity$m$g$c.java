/*
 * Text watcher for the street search field. On each edit it re-queries and refills the list it
 * shares with the adapter and item listener in place. It then suffixes streets from other
 * localities and swaps in a new adapter.
 */
package org.prirerel.mapyourtown;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;

class MainActivity$m$g$c implements TextWatcher {
    final MainActivity$m$g owner;
    final EditText input;
    final ArrayList<h> results;
    final ListView resultView;

    MainActivity$m$g$c(MainActivity$m$g owner, EditText editText, ArrayList<h> arrayList, ListView listView) {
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
        this.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.owner.owner.activity.z = this.input.getText().length();
        this.results.clear();
        // The query mode depends on the untrimmed length: two or more characters use m.All, fewer
        // use m.ByOneLetter. Both pass the trimmed text under I.b. For example, typing "a " has
        // length 2, so it uses m.All with the filter "a".
        ArrayList<h> matches = this.input.getText().toString().length() >= 2 ? a_2.a(this.owner.owner.activity, this.owner.owner.activity.i2(), this.owner.owner.activity.L.g, n.Street, m.All, this.owner.owner.activity.I.b, this.input.getText().toString().trim()) : a_2.a(this.owner.owner.activity, this.owner.owner.activity.i2(), this.owner.owner.activity.L.g, n.Street, m.ByOneLetter, this.owner.owner.activity.I.b, this.input.getText().toString().trim());
        // Entries are copied into results instead of replacing it, because the item listener keeps
        // this same list object.
        for (int index = 0; index < matches.size(); index++) {
            this.results.add(matches.get(index));
        }
        matches.clear();
        // Streets outside the chosen city get their locality appended
        Iterator<h> it = this.results.iterator();
        while (it.hasNext()) {
            h next = it.next();
            // An entry is suffixed only when its g is non-empty and differs from I.c. For example,
            // a street c "Elm Street" with g "Riverside" under another city becomes "Elm Street
            // (Riverside)".
            if (!next.g.equals(this.owner.owner.activity.I.c) && next.g.length() > 0) {
                next.c += " (" + next.g + ")";
            }
        }
        this.resultView.setAdapter(new i(this.owner.owner.activity, this.results));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
