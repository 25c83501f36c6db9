/*
 * Sends the game buttons' clicks to the fragment's StateViewModel, chosen by index; any index
 * above 1 lowers the bet. The model is fetched on each click and created on the first.
 */
package com;

import android.view.View;

import org.sysaren.statewi.li.StateView;

/**
 * 0 rolls, 1 raises the bet, 2 lowers it.
 */
public final class StateClickListener implements View.OnClickListener {
    public final StateView view;
    public final int index;

    public StateClickListener(final StateView view, final int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(final View clicked) {
        var model = (StateViewModel) view.viewModel.getValue();
        switch (index) {
            case 0 -> model.roll();
            // BET_STEP is 10, so a bet of 20 becomes 30 when raised, or 10 when lowered.
            case 1 -> model.changeBet(StateViewModel.BET_STEP);
            default -> model.changeBet(-StateViewModel.BET_STEP);
        }
    }
}
