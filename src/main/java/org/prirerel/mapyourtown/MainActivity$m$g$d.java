/*
 * Negative-button handler for the street search dialog. It clears M and dismisses the dialog, the
 * same effect as cancelling it.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

class MainActivity$m$g$d implements DialogInterface.OnClickListener {
    final MainActivity$m$g owner;

    MainActivity$m$g$d(MainActivity$m$g owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.owner.activity.M = false;
        dialogInterface.dismiss();
    }
}
