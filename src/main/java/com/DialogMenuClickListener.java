/*
 * Click handler for the menu's buttons, chosen by index. Both screens go onto the back stack, so
 * Back returns to the menu. Any index other than 0 or 1 finishes the activity.
 */
package com;

import android.view.View;

import org.sysaren.statewi.li.DialogMenu;
import org.sysaren.statewi.li.StateView;
import org.sysaren.statewi.li.WinnerCase;

/**
 * 0 opens the game, 1 the info screen, 2 closes the app.
 */
public final class DialogMenuClickListener implements View.OnClickListener {
    public final DialogMenu menu;
    public final int index;

    public DialogMenuClickListener(final DialogMenu menu, final int index) {
        this.menu = menu;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0 -> FragmentClickListener.open(menu, new StateView(), true);
            case 1 -> FragmentClickListener.open(menu, new WinnerCase(), true);
            default -> menu.requireActivity().finish();
        }
    }
}
