/*
 * Negative-button handler for the building search dialog. It clears O and dismisses the dialog,
 * the same effect as cancelling it.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

class MainActivity$m$f$d implements DialogInterface.OnClickListener {
    final MainActivity$m$f owner;

    MainActivity$m$f$d(MainActivity$m$f owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.owner.activity.O = false;
        dialogInterface.dismiss();
    }
}
