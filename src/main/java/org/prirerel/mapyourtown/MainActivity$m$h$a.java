/*
 * Cancel listener registered by MainActivity$m$h that clears the activity's N flag when its dialog
 * is cancelled.
 */
package org.prirerel.mapyourtown;

import android.content.DialogInterface;

class MainActivity$m$h$a implements DialogInterface.OnCancelListener {
    final MainActivity$m$h owner;

    MainActivity$m$h$a(MainActivity$m$h owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        this.owner.owner.activity.N = false;
    }
}
