package org.prirerel.mapyourtown;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.prirerel.mapyourtown.s.f;

/**
 * The address dialog for region L: a city, a street and a building button, each with a clear
 * button beside it, then the next and cancel buttons.
 */
class MainActivity$m {
    final MainActivity activity;

    MainActivity$m(MainActivity activity) {
        this.activity = activity;
    }

    /** Builds the dialog and shows it in the state that MainActivity$m$a's reset gives. */
    void a() {
        Dialog dialog = new Dialog(activity);
        Button cityButton = new Button(activity);
        Button streetButton = new Button(activity);
        Button buildingButton = new Button(activity);
        Button nextButton = button("next");
        Button cancelButton = button("cancel");
        MainActivity$m$a reset = new MainActivity$m$a(this, cityButton, streetButton, buildingButton, nextButton);
        reset.onClick(null);
        cityButton.setOnClickListener(new MainActivity$m$h(this, cityButton, streetButton, buildingButton, nextButton));
        streetButton.setOnClickListener(new MainActivity$m$g(this, buildingButton, streetButton, nextButton));
        buildingButton.setOnClickListener(new MainActivity$m$f(this, buildingButton, nextButton));
        nextButton.setOnClickListener(new MainActivity$m$d(this, dialog));
        cancelButton.setOnClickListener(new MainActivity$m$e(this, dialog));
        LinearLayout layout = new LinearLayout(activity);
        // One row per choice, the next and cancel buttons last.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(row(cityButton, clear(reset)));
        layout.addView(row(streetButton, clear(new MainActivity$m$b(this, streetButton, buildingButton))));
        layout.addView(row(buildingButton, clear(new MainActivity$m$c(this, buildingButton))));
        layout.addView(row(nextButton, cancelButton));
        dialog.setTitle(activity.L.g);
        dialog.setContentView(layout);
        dialog.show();
    }

    private Button button(String text) {
        Button button = new Button(activity);
        try {
            button.setText(f.i(text));
        } catch (f.a_2 e) {
            e.printStackTrace();
        }
        return button;
    }

    private Button clear(View.OnClickListener listener) {
        Button button = button("clear");
        button.setOnClickListener(listener);
        return button;
    }

    /** The first button takes the row's free width, the second sits beside it. */
    private LinearLayout row(Button button, Button side) {
        LinearLayout row = new LinearLayout(activity);
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(side);
        return row;
    }
}
