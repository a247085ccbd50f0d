/*
 * Cancel listener for the building search dialog that clears O, so the building button can open a
 * new dialog.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

class MainActivity$m$f$a implements DialogInterface.OnCancelListener {
    final MainActivity$m$f owner;

    MainActivity$m$f$a(MainActivity$m$f owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.owner.owner.activity.O = false;
    }
}
