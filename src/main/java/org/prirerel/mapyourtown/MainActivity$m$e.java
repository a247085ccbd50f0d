package org.prirerel.mapyourtown;

import android.app.Dialog;
import android.view.View;

class MainActivity$m$e implements View.OnClickListener {
    final MainActivity$m owner;
    final Dialog dialog;

    MainActivity$m$e(MainActivity$m owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.activity.I = null;
        this.owner.activity.J = null;
        this.dialog.dismiss();
    }
}
