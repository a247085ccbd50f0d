package org.prirerel.mapyourtown;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Search watcher for the city dialog. Each edit refills the shared list with the trimmed text,
 * names that start with it below 2 characters and names that hold it from 2 on, then installs a
 * new adapter.
 */
class MainActivity$m$h$c implements TextWatcher {
    final MainActivity$m$h owner;
    final EditText input;
    final ArrayList<h> results;
    final ListView resultView;

    MainActivity$m$h$c(MainActivity$m$h owner, EditText editText, ArrayList<h> arrayList, ListView listView) {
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
        String text = this.input.getText().toString();
        this.results.addAll(a_2.a(this.owner.owner.activity, this.owner.owner.activity.i2(), this.owner.owner.activity.L.g, n.City, text.length() >= 2 ? m.All : m.ByOneLetter, 0, text.trim()));
        this.resultView.setAdapter(new i(this.owner.owner.activity, this.results));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
