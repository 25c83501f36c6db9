/*
 * Navigation tests across the app's screens: the intro timing, the chooser leading to the web
 * screen or the menu, the privacy dialog, the menu and the info screen. Each test presets
 * preferences through Screens and clicks real views. It then checks which fragment fills the
 * container and whether the activity is finishing.
 */
package org.sysaren.statewi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.sysaren.statewi.Screens.*;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.sysaren.statewi.li.DialogMenu;
import org.sysaren.statewi.li.StateView;
import org.sysaren.statewi.li.WinnerCase;
import org.sysaren.statewi.utl.BiggestLost;
import org.sysaren.statewi.utl.Domver;
import org.sysaren.statewi.utl.Intro;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void firstStartShowsIntroForAMomentThenChooser() {
        // On a fresh start the intro is still showing after 1000 ms, is replaced by 1600 ms, and
        // then has its flag stored as false.
        var activity = start();
        assertTrue(screen(activity) instanceof Intro);
        idle(1000);
        assertTrue(screen(activity) instanceof Intro);
        idle(600);
        assertTrue(screen(activity) instanceof BiggestLost);
        assertFalse(prefs().getBoolean("S3423i2", true));
    }

    @Test
    public void seenIntroOpensChooserAtOnce() {
        assertTrue(screen(chooser()) instanceof BiggestLost);
    }

    @Test
    public void chooserOpensWebAndMenuAndSwallowsBack() {
        // A stored link lets the web screen open without fetching anything over the network.
        prefs().edit().putString("KH#K4k3", "https://127.0.0.1/stored").apply();
        var activity = chooser();
        // Back on the chooser is consumed: the screen stays and the activity does not finish.
        back(activity);
        assertTrue(screen(activity) instanceof BiggestLost);
        assertFalse(activity.isFinishing());
        click(activity, R.id.to_domver);
        assertTrue(screen(activity) instanceof Domver);
        // Back from the web screen with no page history returns to the chooser, and the menu
        // button still works from there.
        back(activity);
        click(activity, R.id.to_dialog);
        assertTrue(screen(activity) instanceof DialogMenu);
    }

    @Test
    public void privacyYesIsStoredAndNotAskedAgain() {
        var activity = chooser();
        click(activity, R.id.to_dialog);
        // Without a stored acceptance, the menu button first shows the privacy dialog, whose
        // message has clickable links.
        var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getMovementMethod() instanceof LinkMovementMethod);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("1", false));
        // After accepting, opening the game and going back shows no second dialog, so only one is
        // ever shown.
        click(activity, R.id.dialog_start);
        back(activity);
        assertTrue(screen(activity) instanceof DialogMenu);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyNoClosesTheAppAndStoresNothing() {
        var activity = chooser();
        click(activity, R.id.to_dialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Declining finishes the activity and stores no acceptance.
        idle(0);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().contains("1"));
    }

    @Test
    public void menuStartsGameSwallowsBackAndExits() {
        var activity = menu();
        // Back on the menu is consumed, back from the game returns to the menu, and the finish
        // button closes the activity.
        back(activity);
        assertTrue(screen(activity) instanceof DialogMenu);
        click(activity, R.id.dialog_start);
        assertTrue(screen(activity) instanceof StateView);
        back(activity);
        assertTrue(screen(activity) instanceof DialogMenu);
        click(activity, R.id.finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoScreenOkGoesBackToMenu() {
        var activity = menu();
        // about_game opens the info screen, and its OK button returns to the menu.
        click(activity, R.id.about_game);
        assertTrue(screen(activity) instanceof WinnerCase);
        click(activity, R.id.ok);
        assertTrue(screen(activity) instanceof DialogMenu);
    }
}
