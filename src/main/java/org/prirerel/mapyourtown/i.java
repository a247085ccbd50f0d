/*
 * Binds a list of h to the platform's single-text row layout, which ArrayAdapter fills from each
 * item's toString.
 */
package org.prirerel.mapyourtown;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List adapter of the address dialogs: one line per address, showing its name h.c.
 */
class i extends ArrayAdapter<h> {
    i(Context context, List<h> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
