package com;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Random;

/**
 * The dice game: credits (0), bet (1), the four dice, player's two first (2), a Toast message (3),
 * the win/lose result (4) and the lock on the buttons while a roll runs (5).
 */
public final class StateViewModel extends ViewModel {
    public static final int START_CREDITS = 100;
    public static final int MIN_BET = 10;
    public static final int BET_STEP = 10;
    public static final long ROLL_MS = 600;

    public final MutableLiveData<Integer> liveData0 = new MutableLiveData<>(START_CREDITS);
    public final MutableLiveData<Integer> liveData1 = new MutableLiveData<>(MIN_BET);
    public final MutableLiveData<List<Integer>> liveData2 = new MutableLiveData<>();
    public final MutableLiveData<String> liveData3 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveData4 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveData5 = new MutableLiveData<>(false);
    public final Random random = new Random();

    public final void roll() {
        if (liveData5.getValue()) return;
        int bet = liveData1.getValue();
        if (bet > liveData0.getValue()) {
            liveData3.setValue("Not enough credits for this bet");
            return;
        }
        liveData5.setValue(true);
        AppScopes.MAIN.dispatch(() -> {
            var dice = List.of(1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6), 1 + random.nextInt(6));
            boolean win = dice.get(0) + dice.get(1) > dice.get(2) + dice.get(3);
            liveData2.setValue(dice);
            liveData0.setValue(liveData0.getValue() + (win ? bet : -bet));
            liveData4.setValue(win);
            liveData5.setValue(false);
        }, ROLL_MS);
    }

    public final void changeBet(final int step) {
        int bet = liveData1.getValue() + step;
        if (bet > liveData0.getValue())
            liveData3.setValue("The bet cannot be above your credits");
        else if (bet < MIN_BET)
            liveData3.setValue("The minimum bet is " + MIN_BET);
        else
            liveData1.setValue(bet);
    }
}
