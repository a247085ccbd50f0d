/*
 * Click handler for the building button that opens a search dialog over the buildings of the
 * chosen street. The O flag on the activity keeps a second dialog from opening. It is set here and
 * cleared by the cancel listener, the negative button and the item click listener. One ArrayList
 * is shared by the adapter, the item click listener and the text watcher, so filtering and picking
 * work on the same entries.
 */
package org.prirerel.mapyourtown;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$f implements View.OnClickListener {
    final MainActivity$m owner;
    final Button buildingButton;
    final Button nextButton;

    MainActivity$m$f(MainActivity$m owner, Button button, Button button2) {
        this.owner = owner;
        this.buildingButton = button;
        this.nextButton = button2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A click while the dialog is already open returns here without building another.
        if (this.owner.activity.O) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setOnCancelListener(new MainActivity$m$f$a(this));
        this.owner.activity.O = true;
        EditText editText = new EditText(this.owner.activity);
        int listStyle;
        try {
            listStyle = f.b("customListViewStyle");
        } catch (f.a_2 e) {
            e.printStackTrace();
            // If the style lookup throws, 0 is used as the default style attribute so the ListView
            // can still be created.
            listStyle = 0;
        }
        ListView listView = new ListView(this.owner.activity, null, listStyle);
        try {
            editText.setHint(this.owner.activity.getResources().getString(f.i("search_building_hint")));
            editText.setCompoundDrawablesWithIntrinsicBounds(f.d("discoverseed_larg1"), 0, 0, 0);
        } catch (f.a_2 e2) {
            e2.printStackTrace();
        }
        // The first query uses m.First50 and an empty filter under J.b, so J must be set before
        // this runs. The street pick handler enables this button only after setting J.
        ArrayList<h> items = a_2.a(this.owner.activity, this.owner.activity.i2(), this.owner.activity.L.g, n.House, m.First50, this.owner.activity.J.b, "");
        LinearLayout linearLayout = new LinearLayout(this.owner.activity);
        // The search field sits above the list.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        listView.setAdapter(new i(this.owner.activity, items));
        listView.setOnItemClickListener(new MainActivity$m$f$b(this, items));
        editText.addTextChangedListener(new MainActivity$m$f$c(this, editText, items, listView));
        // If the lookup throws, cancelText stays null and is passed to the negative button as it
        // is.
        String cancelText = null;
        try {
            cancelText = this.owner.activity.getResources().getString(f.i("cancel"));
        } catch (f.a_2 e3) {
            e3.printStackTrace();
        }
        builder.setNegativeButton(cancelText, new MainActivity$m$f$d(this));
        // The shown dialog is stored in D so the item click listener can dismiss it.
        this.owner.activity.D = builder.show();
    }
}
