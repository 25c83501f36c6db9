/*
 * Tests the dice game end to end and through its model: the screen's bet, roll and credit display,
 * the win and loss rules, the bet limits and a roll without enough funds. Screens helpers bring
 * the activity to the menu. The main looper is idled for StateViewModel.ROLL_MS so that a roll can
 * finish. Dice faces are read back from the drawable resource each ImageView was created from.
 */
package org.sysaren.statewi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sysaren.statewi.Screens.*;

import android.widget.ImageView;
import android.widget.TextView;

import com.StateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.sysaren.statewi.li.StateView;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Maps the image's source resource to a face from 1 to 6 by its index among the six dice
     * drawables. An unknown drawable yields 0, since indexOf gives -1.
     */
    static int face(final MainActivity activity, final int id) {
        return 1 + java.util.List.of(R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6)
                .indexOf(shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId());
    }

    static String text(final MainActivity activity, final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rollShowsDiceResultAndCreditsWhichSurviveRotation() {
        var activity = menu();
        click(activity, R.id.dialog_start);
        assertEquals("Credits: 100", text(activity, R.id.credits));
        assertEquals("10", text(activity, R.id.bet_size));
        // The starting bet is 10 against 100 credits; one plus raises it by 10 to 20.
        click(activity, R.id.plus);
        assertEquals("20", text(activity, R.id.bet_size));
        // Clicking the message starts a roll, and the bet controls stay unclickable until it
        // finishes.
        click(activity, R.id.message);
        for (int id : new int[] {R.id.bet_size, R.id.minus, R.id.plus})
            assertFalse(activity.findViewById(id).isClickable());
        idle(StateViewModel.ROLL_MS);
        for (int id : new int[] {R.id.bet_size, R.id.minus, R.id.plus})
            assertTrue(activity.findViewById(id).isClickable());
        // A win needs the player's two dice to sum strictly higher than the bot's, so a tie counts
        // as a loss.
        boolean win = face(activity, R.id.player_dice) + face(activity, R.id.player_dice_2) > face(activity, R.id.bot_dice) + face(activity, R.id.bot_dice_2);
        assertEquals(win ? "You win!" : "You lose!", text(activity, R.id.message));
        // With a bet of 20 from 100 credits, a win gives 120 and a loss gives 80.
        var credits = win ? "Credits: 120" : "Credits: 80";
        assertEquals(credits, text(activity, R.id.credits));
        // Two minus clicks from 20 reach 10 and then try 0, which is refused with the minimum-bet
        // toast.
        click(activity, R.id.minus);
        click(activity, R.id.minus);
        assertEquals("The minimum bet is 10", ShadowToast.getTextOfLatestToast());
        // After the activity is recreated the credits are unchanged, so the StateViewModel
        // outlives the recreated screen.
        controller.recreate();
        idle(0);
        assertTrue(screen(controller.get()) instanceof StateView);
        assertEquals(credits, text(controller.get(), R.id.credits));
        ((StateViewModel) ((StateView) screen(controller.get())).viewModel.getValue()).diceValues.setValue(java.util.List.of(5, 6, 6, 5));
        // Setting diceValues directly updates the faces, and the first two entries belong to the
        // player.
        assertEquals(5, face(controller.get(), R.id.player_dice));
        assertEquals(6, face(controller.get(), R.id.player_dice_2));
    }

    @Test
    public void winsAndLossesMoveCreditsByTheBetAndTiesLose() {
        var model = new StateViewModel();
        boolean[] seen = new boolean[2];
        // Rolls up to 200 times until both a win and a loss have occurred. Credits are reset to
        // 100 after each roll, so funds never run out.
        for (int i = 0; i < 200 && !(seen[0] && seen[1]); i++) {
            int before = model.credits.getValue();
            model.roll();
            idle(StateViewModel.ROLL_MS);
            var dice = model.diceValues.getValue();
            boolean win = dice.get(0) + dice.get(1) > dice.get(2) + dice.get(3);
            assertEquals(win, model.won.getValue());
            // The default bet of 10 moves credits by exactly 10 either way.
            assertEquals(before + (win ? 10 : -10), (int) model.credits.getValue());
            seen[win ? 1 : 0] = true;
            model.credits.setValue(100);
        }
        assertTrue(seen[0] && seen[1]);
    }

    @Test
    public void betStaysBetweenMinimumAndCredits() {
        var model = new StateViewModel();
        // Lowering the bet below 10 keeps it at 10 and sets the minimum-bet message.
        model.changeBet(-10);
        assertEquals(10, (int) model.betSize.getValue());
        assertEquals("The minimum bet is 10", model.toastMessage.getValue());
        model.credits.setValue(30);
        // With 30 credits, two raises from 10 reach 30, and a third raise is refused with the
        // above-credits message.
        model.changeBet(10);
        model.changeBet(10);
        assertEquals(30, (int) model.betSize.getValue());
        model.changeBet(10);
        assertEquals(30, (int) model.betSize.getValue());
        assertEquals("The bet cannot be above your credits", model.toastMessage.getValue());
    }

    @Test
    public void rollWithoutEnoughCreditsChangesNothing() {
        var model = new StateViewModel();
        // 5 credits is below the default bet of 10, so the roll is refused: no dice, no change to
        // credits, and rolling stays false.
        model.credits.setValue(5);
        model.roll();
        idle(StateViewModel.ROLL_MS);
        assertEquals("Not enough credits for this bet", model.toastMessage.getValue());
        assertEquals(5, (int) model.credits.getValue());
        assertFalse(model.rolling.getValue());
        assertEquals(null, model.diceValues.getValue());
    }
}
