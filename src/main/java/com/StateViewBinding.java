/*
 * Holds the dice game screen's views: the bet buttons and labels, four dice images, and the
 * credits and message texts. Each field is set from the constructor argument of the same name.
 */
package com;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StateViewBinding {
    public final ConstraintLayout root;
    /**
     * The bet size is shown on a button rather than a plain text view.
     */
    public final AppCompatButton betSize;
    public final TextView betText;
    /**
     * StateViewModel puts the player's pair first in diceValues, so these two bot images
     * correspond to its third and fourth values.
     */
    public final ImageView botDice;
    public final ImageView botDice2;
    public final TextView credits;
    public final TextView message;
    public final AppCompatButton minus;
    /**
     * These two player images correspond to the first two values in diceValues.
     */
    public final ImageView playerDice;
    public final ImageView playerDice2;
    public final AppCompatButton plus;

    public StateViewBinding(final ConstraintLayout root, final AppCompatButton betSize, final TextView betText, final ImageView botDice, final ImageView botDice2, final TextView credits, final TextView message, final AppCompatButton minus, final ImageView playerDice, final ImageView playerDice2, final AppCompatButton plus) {
        this.root = root;
        this.betSize = betSize;
        this.betText = betText;
        this.botDice = botDice;
        this.botDice2 = botDice2;
        this.credits = credits;
        this.message = message;
        this.minus = minus;
        this.playerDice = playerDice;
        this.playerDice2 = playerDice2;
        this.plus = plus;
    }
}
