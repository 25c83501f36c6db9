package org.sysaren.statewi.li;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.Helpers;
import com.LazyViewModel;
import com.ObserverAdapter;
import com.StateClickListener;
import com.StateViewBinding;
import com.StateViewModel;
import com.StateViewModelFactory;
import com.StateViewObserver;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;

public final class StateView extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public StateViewBinding binding;

    public final LazyViewModel viewModel;

    public StateView() {
        StateViewModelFactory factory = new StateViewModelFactory(5, this);
        this.viewModel = new LazyViewModel(factory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.state_view, container, false);
        int i = R.id.bet_size;
        AppCompatButton appCompatButton = (AppCompatButton) Helpers.findChildViewById(R.id.bet_size, view);
        if (appCompatButton != null) {
            i = R.id.bet_text;
            TextView textView = (TextView) Helpers.findChildViewById(R.id.bet_text, view);
            if (textView != null) {
                i = R.id.bot_dice;
                ImageView imageView = (ImageView) Helpers.findChildViewById(R.id.bot_dice, view);
                if (imageView != null) {
                    i = R.id.bot_dice_2;
                    ImageView imageView2 = (ImageView) Helpers.findChildViewById(R.id.bot_dice_2, view);
                    if (imageView2 != null) {
                        i = R.id.credits;
                        TextView textView2 = (TextView) Helpers.findChildViewById(R.id.credits, view);
                        if (textView2 != null) {
                            i = R.id.guideline;
                            Guideline guideline = (Guideline) Helpers.findChildViewById(R.id.guideline, view);
                            if (guideline != null) {
                                i = R.id.imageView5;
                                ImageView imageView3 = (ImageView) Helpers.findChildViewById(R.id.imageView5, view);
                                if (imageView3 != null) {
                                    i = R.id.message;
                                    TextView textView3 = (TextView) Helpers.findChildViewById(R.id.message, view);
                                    if (textView3 != null) {
                                        i = R.id.minus;
                                        AppCompatButton appCompatButton2 = (AppCompatButton) Helpers.findChildViewById(R.id.minus, view);
                                        if (appCompatButton2 != null) {
                                            i = R.id.player_dice;
                                            ImageView imageView4 = (ImageView) Helpers.findChildViewById(R.id.player_dice, view);
                                            if (imageView4 != null) {
                                                i = R.id.player_dice_2;
                                                ImageView imageView5 = (ImageView) Helpers.findChildViewById(R.id.player_dice_2, view);
                                                if (imageView5 != null) {
                                                    i = R.id.plus;
                                                    AppCompatButton appCompatButton3 = (AppCompatButton) Helpers.findChildViewById(R.id.plus, view);
                                                    if (appCompatButton3 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        this.binding = new StateViewBinding(constraintLayout, appCompatButton, textView, imageView, imageView2, textView2, textView3, appCompatButton2, imageView4, imageView5, appCompatButton3);
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StateViewModel viewModel = (StateViewModel) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        ObserverAdapter adapter1 = new ObserverAdapter(1, new StateViewObserver(this, DEFAULT_INDEX));
        viewModel.credits.observe(owner, adapter1);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ObserverAdapter adapter2 = new ObserverAdapter(1, new StateViewObserver(this, 1));
        viewModel.betSize.observe(owner2, adapter2);
        LifecycleOwner owner3 = getViewLifecycleOwner();
        ObserverAdapter adapter3 = new ObserverAdapter(1, new StateViewObserver(this, 2));
        viewModel.diceValues.observe(owner3, adapter3);
        LifecycleOwner owner4 = getViewLifecycleOwner();
        ObserverAdapter adapter4 = new ObserverAdapter(1, new StateViewObserver(this, 3));
        viewModel.toastMessage.observe(owner4, adapter4);
        LifecycleOwner owner5 = getViewLifecycleOwner();
        ObserverAdapter adapter5 = new ObserverAdapter(1, new StateViewObserver(this, 4));
        viewModel.won.observe(owner5, adapter5);
        LifecycleOwner owner6 = getViewLifecycleOwner();
        ObserverAdapter adapter6 = new ObserverAdapter(1, new StateViewObserver(this, 5));
        viewModel.rolling.observe(owner6, adapter6);
        final StateViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StateClickListener click1 = new StateClickListener(this, DEFAULT_INDEX);
        binding.message.setOnClickListener(click1);
        StateClickListener click2 = new StateClickListener(this, 1);
        binding.plus.setOnClickListener(click2);
        StateClickListener click3 = new StateClickListener(this, 2);
        binding.minus.setOnClickListener(click3);
    }

    public static final int diceResource(StateView state, int value) {
        int diceResId;
        state.getClass();
        switch (value) {
            case 1:
                diceResId = R.drawable.dice_1;
                break;
            case 2:
                diceResId = R.drawable.dice_2;
                break;
            case 3:
                diceResId = R.drawable.dice_3;
                break;
            case 4:
                diceResId = R.drawable.dice_4;
                break;
            case 5:
                diceResId = R.drawable.dice_5;
                break;
            default:
                diceResId = R.drawable.dice_6;
                break;
        }
        return diceResId;
    }
}
