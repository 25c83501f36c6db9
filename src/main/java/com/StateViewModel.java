/*
 * Game state for the dice screen, held in LiveData so the screen's observers redraw on every
 * change. roll checks the lock and the bet, then sets the lock; after ROLL_MS it draws four dice
 * on the main thread and settles the credits. changeBet moves the bet only within its limits.
 * setValue must run on the main thread, and the main dispatcher provides that for the delayed
 * step.
 */
package com;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Random;

/**
 * The dice game, each value with the index of its StateViewObserver: credits (0), bet (1), the four
 * dice, player's two first (2), a Toast message (3), the win/lose result (4) and the lock on the
 * buttons while a roll runs (5).
 */
public final class StateViewModel extends ViewModel {
    public static final int START_CREDITS = 100;
    public static final int MIN_BET = 10;
    public static final int BET_STEP = 10;
    public static final long ROLL_MS = 600;

    public final MutableLiveData<Integer> credits = new MutableLiveData<>(START_CREDITS);
    public final MutableLiveData<Integer> betSize = new MutableLiveData<>(MIN_BET);
    public final MutableLiveData<List<Integer>> diceValues = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> won = new MutableLiveData<>();
    public final MutableLiveData<Boolean> rolling = new MutableLiveData<>(false);
    public final Random random = new Random();

    public final void roll() {
        // rolling starts as false, so getValue is never null here. A roll pressed while another is
        // pending is ignored.
        if (rolling.getValue()) return;
        // The bet is read now, so a bet change during the wait does not alter this round's stake.
        int bet = betSize.getValue();
        // A bet equal to the credits is allowed; for example, a bet of 100 with 100 credits still
        // rolls.
        if (bet > credits.getValue()) {
            toastMessage.setValue("Not enough credits for this bet");
            return;
        }
        rolling.setValue(true);
        AppScopes.MAIN.dispatch(() -> {
            var dice = List.of(1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6));
            // The player's pair must be strictly higher, so a tie loses. For example, 3+4 against
            // 5+2 costs the bet.
            boolean win = dice.get(0) + dice.get(1) > dice.get(2) + dice.get(3);
            diceValues.setValue(dice);
            // With 100 credits and a bet of 10, a win gives 110 and a loss gives 90. After losses
            // the credits can fall below the bet, and roll then refuses until the bet is lowered.
            credits.setValue(credits.getValue() + (win ? bet : -bet));
            won.setValue(win);
            rolling.setValue(false);
        }, ROLL_MS);
    }

    public final void changeBet(final int step) {
        // For example, with 30 credits and a bet of 30, a step of +10 gives 40, which is above the
        // credits and refused with a message. With a bet of 10, a step of -10 gives 0, which is
        // below MIN_BET and refused.
        int bet = betSize.getValue() + step;
        if (bet > credits.getValue())
            toastMessage.setValue("The bet cannot be above your credits");
        else if (bet < MIN_BET)
            toastMessage.setValue("The minimum bet is " + MIN_BET);
        else
            betSize.setValue(bet);
    }
}
