/*
 * Static wrapper that forwards a hotspot position to View.drawableHotspotChanged.
 */
package com;

import android.view.View;

public abstract class ViewCompatHelper {
    public static void setHotspot(final View target, final float x, final float y) {
        target.drawableHotspotChanged(x, y);
    }
}
