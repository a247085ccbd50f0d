/*
 * Turns an Android view into a mapsforge bitmap so that it can be drawn on the map.
 */
package org.prirerel.mapyourtown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.mapsforge.core.graphics.Bitmap;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;

/**
 * View helpers for the label balloon on the map.
 */
class q {
    static void b(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Measures and lays out the view at its own size and returns it drawn as a mapsforge Bitmap. */
    static Bitmap c(Context context, View view) {
        // UNSPECIFIED is passed as a whole spec, letting the view take whatever size its content
        // asks for.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A view that measures 0 wide or high makes createBitmap throw; ARGB_8888 keeps the
        // transparent parts around the drawing.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return AndroidGraphicFactory.convertToBitmap(new BitmapDrawable(context.getResources(), bitmap));
    }
}
