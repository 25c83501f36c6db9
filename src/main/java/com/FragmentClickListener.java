/*
 * Turns button clicks into screen changes inside the activity's container, and provides open,
 * which other listeners and blocks use for each replacement. Domver is pushed onto the back stack,
 * so Back returns to the current screen. The menu replaces the current screen without a stack
 * entry. Index 2 or higher pops the last stack entry.
 */
package com;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.sysaren.statewi.R;
import org.sysaren.statewi.li.DialogMenu;
import org.sysaren.statewi.utl.Domver;

/**
 * 0 opens the web screen, 1 the menu, 2 goes back to the screen before.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int index;

    public FragmentClickListener(final Fragment fragment, final int index) {
        this.fragment = fragment;
        this.index = index;
    }

    // Replaces the screen in the activity's container; back keeps the old one on the back stack.
    public static void open(final Fragment from, final Fragment to, final boolean back) {
        // replace removes every fragment currently added to R.id.container before adding the new
        // one.
        var transaction = from.getParentFragmentManager().beginTransaction().replace(R.id.container, to);
        // When back is false, Back cannot return to the replaced screen.
        if (back) transaction.addToBackStack(null);
        // commit runs asynchronously and throws if the activity's state has already been saved.
        transaction.commit();
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0 -> open(fragment, new Domver(), true);
            case 1 -> open(fragment, new DialogMenu(), false);
            // popBackStack has no effect when the stack is empty.
            default -> fragment.getParentFragmentManager().popBackStack();
        }
    }
}
