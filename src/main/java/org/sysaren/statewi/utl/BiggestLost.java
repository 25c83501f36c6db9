package org.sysaren.statewi.utl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.BackPressedCallback;
import com.FragmentClickListener;
import com.Helpers;
import com.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;

public final class BiggestLost extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ScreenBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.biggest, (ViewGroup) null, false);
        int i = R.id.guideline2;
        Guideline guideline = (Guideline) Helpers.findChildViewById(R.id.guideline2, view);
        if (guideline != null) {
            i = R.id.guideline3;
            Guideline guideline2 = (Guideline) Helpers.findChildViewById(R.id.guideline3, view);
            if (guideline2 != null) {
                i = R.id.imageView2;
                ImageView imageView = (ImageView) Helpers.findChildViewById(R.id.imageView2, view);
                if (imageView != null) {
                    i = R.id.to_dialog;
                    TextView textView = (TextView) Helpers.findChildViewById(R.id.to_dialog, view);
                    if (textView != null) {
                        i = R.id.to_domver;
                        TextView textView2 = (TextView) Helpers.findChildViewById(R.id.to_domver, view);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new ScreenBinding(constraintLayout, guideline, guideline2, imageView, textView, textView2);
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            ScreenBinding biggestLostBinding = this.binding;
                            if (biggestLostBinding != null) {
                                ConstraintLayout root = (ConstraintLayout) biggestLostBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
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
        ScreenBinding binding = this.binding;
        if (binding != null) {
            TextView textView = (TextView) binding.fifth;
            FragmentClickListener click = new FragmentClickListener(this, 0);
            textView.setOnClickListener(click);
            ScreenBinding binding2 = this.binding;
            if (binding2 != null) {
                TextView textView2 = (TextView) binding2.fourth;
                FragmentClickListener click2 = new FragmentClickListener(this, 1);
                textView2.setOnClickListener(click2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
