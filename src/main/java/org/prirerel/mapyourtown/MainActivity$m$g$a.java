/*
 * Cancel listener for the street search dialog that clears M, so the street button can open the
 * dialog again.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

class MainActivity$m$g$a implements DialogInterface.OnCancelListener {
    final MainActivity$m$g owner;

    MainActivity$m$g$a(MainActivity$m$g owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.owner.owner.activity.M = false;
    }
}
