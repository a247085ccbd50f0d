/*
 * Negative-button presses reach this listener and not the cancel listener set on the builder, so
 * the guard has to be reset here as well.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

/**
 * Negative button of the city dialog. It clears N before dismissing so the dialog can reopen.
 */
class MainActivity$m$h$d implements DialogInterface.OnClickListener {
    final MainActivity$m$h owner;

    MainActivity$m$h$d(MainActivity$m$h owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.owner.activity.N = false;
        dialogInterface.dismiss();
    }
}
