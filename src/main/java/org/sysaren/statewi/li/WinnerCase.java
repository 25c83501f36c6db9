package org.sysaren.statewi.li;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.FragmentClickListener;
import com.Helpers;
import com.WinnerCaseBinding;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;

public final class WinnerCase extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public WinnerCaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.winner_case, container, false);
        int i = R.id.ok;
        AppCompatButton appCompatButton = (AppCompatButton) Helpers.findChildViewById(R.id.ok, view);
        if (appCompatButton != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            this.binding = new WinnerCaseBinding(9, frameLayout, appCompatButton);
            FrameLayout root = (FrameLayout) this.binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final WinnerCaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentClickListener click = new FragmentClickListener(this, 2);
        ((AppCompatButton) binding.ok).setOnClickListener(click);
    }
}
