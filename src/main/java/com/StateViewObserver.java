/*
 * Renders observed values onto a StateView's binding, and index fixes which value an instance
 * handles. Index 0 shows credits as labeled text, 1 the bet size, 2 four dice images, 3 a short
 * toast, and any other index a Boolean result. invoke casts its argument to the type that index
 * expects and returns Unit.
 */
package com;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.sysaren.statewi.li.StateView;

public final class StateViewObserver extends Lambda implements Function1 {
    /**
     * Also read inside updateResult, where 4 shows the win or lose message and any other value
     * toggles the bet controls.
     */
    public final int index;
    public final StateView view;

    public StateViewObserver(final StateView view, final int index) {
        super(1);

        this.index = index;
        this.view = view;
    }

    public final void showCredits(final Integer credits) {
        final var binding = view.binding;

        switch (index) {
            case 0 -> {
                // For example, credits 150 becomes Credits: 150, and a null Integer prints null.
                var text = String.format("Credits: %s", credits);
                binding.credits.setText(text);
            }
            default -> {
               var text = String.valueOf(credits);
               binding.betSize.setText(text);
            }
        }
    }

    public final void updateResult(final Boolean state) {
        final var binding = view.binding;

        switch (index) {
            case 4 -> {
                if (state) {
                    binding.message.setText("You win!");

                    binding.message.setVisibility(View.VISIBLE);
                } else {
                    binding.message.setText("You lose!");

                    binding.message.setVisibility(View.VISIBLE);
                }
            }
            // Any index other than 4: true turns off clicks on bet size, minus and plus, and false
            // turns them back on; a null Boolean throws on unboxing.
            default -> {
                if (state) {
                    binding.betSize.setClickable(false);
                    binding.minus.setClickable(false);
                    binding.plus.setClickable(false);
                } else {
                    binding.betSize.setClickable(true);
                    binding.minus.setClickable(true);
                    binding.plus.setClickable(true);
                }
            }
        }
    }

    // index selects which observed value this instance renders
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(final Object arg) {
        switch (index) {
            case 0, 1 -> showCredits((Integer) arg);
            case 2 -> {
                // The list needs at least four numbers, in the order player, player second, bot,
                // bot second; fewer throws IndexOutOfBoundsException.
                var list = (List<Number>) arg;

                var binding = view.binding;

                binding.playerDice.setImageResource(StateView.diceResource(view, list.get(0).intValue()));
                binding.playerDice2.setImageResource(StateView.diceResource(view, list.get(1).intValue()));
                binding.botDice.setImageResource(StateView.diceResource(view, list.get(2).intValue()));
                binding.botDice2.setImageResource(StateView.diceResource(view, list.get(3).intValue()));
            }
            // arg must be a String; it is shown for Toast.LENGTH_SHORT.
            case 3 -> Toast.makeText(view.getContext(), (String) arg, Toast.LENGTH_SHORT).show();
            default -> updateResult((Boolean) arg);
        }

        return Unit.INSTANCE;
    }
}
