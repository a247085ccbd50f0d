/*
 * Builds the city search dialog on each click of the city button: a search field above a list of
 * cities of region L.g under parent id 0. One ArrayList of cities is shared by the list adapter,
 * the item-click listener and the text watcher. The watcher refills that list in place as the user
 * types, and a pick reads from it by position, so both always see the same rows.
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

/**
 * Opens the city search dialog. N guards it so only one is shown at a time.
 */
class MainActivity$m$h implements View.OnClickListener {
    final MainActivity$m owner;
    final Button cityButton;
    final Button streetButton;
    final Button buildingButton;
    final Button nextButton;

    MainActivity$m$h(MainActivity$m owner, Button button, Button button2, Button button3, Button button4) {
        this.owner = owner;
        this.cityButton = button;
        this.streetButton = button2;
        this.buildingButton = button3;
        this.nextButton = button4;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.owner.activity.N) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setOnCancelListener(new MainActivity$m$h$a(this));
        // N stays true while the dialog is up; the item click in MainActivity$m$h$b sets it back
        // to false.
        this.owner.activity.N = true;
        EditText editText = new EditText(this.owner.activity);
        int listStyle;
        try {
            listStyle = f.b("customListViewStyle");
        } catch (f.a_2 e) {
            e.printStackTrace();
            // With 0 as the style attribute, the ListView takes no default style from the theme.
            listStyle = 0;
        }
        ListView listView = new ListView(this.owner.activity, null, listStyle);
        try {
            editText.setHint(this.owner.activity.getResources().getString(f.i("search_city_hint")));
            // The watcher removes this icon on the first edit.
            editText.setCompoundDrawablesWithIntrinsicBounds(f.d("discoverseed_larg1"), 0, 0, 0);
        } catch (f.a_2 e2) {
            e2.printStackTrace();
        }
        // Cities lie under no other address: their parent id is 0.
        ArrayList<h> items = a_2.a(this.owner.activity, this.owner.activity.i2(), this.owner.activity.L.g, n.City, m.First50, 0, "");
        LinearLayout linearLayout = new LinearLayout(this.owner.activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        builder.setView(linearLayout);
        listView.setAdapter(new i(this.owner.activity, items));
        // The click listener and the watcher get the same list instance, so a position picked
        // after filtering indexes the filtered rows.
        listView.setOnItemClickListener(new MainActivity$m$h$b(this, items));
        editText.addTextChangedListener(new MainActivity$m$h$c(this, editText, items, listView));
        String cancelText = null;
        try {
            cancelText = this.owner.activity.getResources().getString(f.i("cancel"));
        } catch (f.a_2 e3) {
            e3.printStackTrace();
        }
        builder.setNegativeButton(cancelText, new MainActivity$m$h$d(this));
        // F keeps the shown dialog so the item click can dismiss it.
        this.owner.activity.F = builder.show();
    }
}
