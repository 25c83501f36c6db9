/*
 * Abstract source of child views by index, plus an attachment check.
 */
package com;

import android.view.View;

public abstract class ChildViewProvider {
    public abstract View getChildView(int index);

    public abstract boolean isAttached();
}
