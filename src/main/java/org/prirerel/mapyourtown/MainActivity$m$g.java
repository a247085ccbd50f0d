/*
 * Click handler for the street button that opens a search dialog over the streets of the chosen
 * city. M keeps a second dialog from opening. It is set here and cleared by the cancel listener,
 * the negative button and the item click listener. The initial list is shared by the adapter, the
 * item click listener and the text watcher. The dialog is kept in E so a pick can dismiss it.
 */
package org.prirerel.mapyourtown;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;

import org.prirerel.mapyourtown.s.f;

class MainActivity$m$g implements View.OnClickListener {
    final MainActivity$m owner;
    final Button buildingButton;
    final Button streetButton;
    final Button nextButton;

    MainActivity$m$g(MainActivity$m owner, Button button, Button button2, Button button3) {
        this.owner = owner;
        this.buildingButton = button;
        this.streetButton = button2;
        this.nextButton = button3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Returning before any change keeps K intact when a click arrives while the dialog is
        // already open.
        if (this.owner.activity.M) {
            return;
        }
        // Opening the street picker drops the building in K and resets its label. The building
        // button's enabled state is left for the item listener to set.
        this.owner.activity.K = null;
        try {
            this.buildingButton.setText(f.i("choose_building"));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setOnCancelListener(new MainActivity$m$g$a(this));
        this.owner.activity.M = true;
        EditText editText = new EditText(this.owner.activity);
        int listStyle;
        try {
            listStyle = f.b("customListViewStyle");
        } catch (f.a_2 e2) {
            e2.printStackTrace();
            // If the style lookup throws, 0 is used as the default style attribute so the ListView
            // can still be created.
            listStyle = 0;
        }
        ListView listView = new ListView(this.owner.activity, null, listStyle);
        try {
            editText.setHint(this.owner.activity.getResources().getString(f.i("search_street_hint")));
            editText.setCompoundDrawablesWithIntrinsicBounds(f.d("discoverseed_larg1"), 0, 0, 0);
        } catch (f.a_2 e3) {
            e3.printStackTrace();
        }
        ArrayList<h> items = a_2.a(this.owner.activity, this.owner.activity.i2(), this.owner.activity.L.g, n.Street, m.First50, this.owner.activity.I.b, "");
        // Streets outside the chosen city get their locality appended
        Iterator<h> it = items.iterator();
        while (it.hasNext()) {
            h next = it.next();
            if (!next.g.equals(this.owner.activity.I.c) && next.g.length() > 0) {
                next.c += " (" + next.g + ")";
            }
        }
        LinearLayout linearLayout = new LinearLayout(this.owner.activity);
        // The search field sits above the list.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        listView.setAdapter(new i(this.owner.activity, items));
        listView.setOnItemClickListener(new MainActivity$m$g$b(this, items));
        // The watcher receives items, the list the adapter and item listener also hold, so
        // refilling it in place keeps all three in step.
        editText.addTextChangedListener(new MainActivity$m$g$c(this, editText, items, listView));
        String cancelText = null;
        try {
            cancelText = this.owner.activity.getResources().getString(f.i("cancel"));
        } catch (f.a_2 e4) {
            e4.printStackTrace();
        }
        builder.setNegativeButton(cancelText, new MainActivity$m$g$d(this));
        // E must hold this dialog before any item is tapped, since the item listener dismisses E.
        this.owner.activity.E = builder.show();
    }
}
