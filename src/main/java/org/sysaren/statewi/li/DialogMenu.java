package org.sysaren.statewi.li;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.BackPressedCallback;
import com.DialogMenuClickListener;
import com.DialogShowListener;
import com.Helpers;
import com.PrivacyAcceptListener;
import com.PrivacyDeclineListener;
import com.PrivacyPolicyText;
import com.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;

public final class DialogMenu extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public ScreenBinding binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(DEFAULT_INDEX));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_menu, container, false);
        int i = R.id.about_game;
        AppCompatButton appCompatButton = (AppCompatButton) Helpers.findChildViewById(R.id.about_game, view);
        if (appCompatButton != null) {
            i = R.id.dialog_start;
            AppCompatButton appCompatButton2 = (AppCompatButton) Helpers.findChildViewById(R.id.dialog_start, view);
            if (appCompatButton2 != null) {
                i = R.id.finish;
                AppCompatButton appCompatButton3 = (AppCompatButton) Helpers.findChildViewById(R.id.finish, view);
                if (appCompatButton3 != null) {
                    i = R.id.imageView;
                    ImageView imageView = (ImageView) Helpers.findChildViewById(R.id.imageView, view);
                    if (imageView != null) {
                        i = R.id.imageView3;
                        ImageView imageView2 = (ImageView) Helpers.findChildViewById(R.id.imageView3, view);
                        if (imageView2 != null) {
                            FrameLayout frameLayout = (FrameLayout) view;
                            this.binding = new ScreenBinding(frameLayout, appCompatButton, appCompatButton2, appCompatButton3, imageView, imageView2);
                            FrameLayout root = (FrameLayout) this.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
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
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            SharedPreferences prefs = requireActivity().getSharedPreferences("Seksje2", 0);
            boolean accepted = prefs.getBoolean("1", false);
            if (!accepted) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.Base_Theme_AppCompat_Dialog);
                TextView textView = new TextView(getContext());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(PrivacyPolicyText.build());
                } else {
                    textView.setText(Html.fromHtml("I accept <a href=https://policy.example/privacy>Privacy Policy</a> terms. We providing the best experience for our users"));
                }
                {
                    builder.setTitle("Privacy Policy");
                    builder.setMessage(textView.getText());
                    builder.setCancelable(false);
                    DialogInterface.OnClickListener acceptListener = new PrivacyAcceptListener(prefs);
                    builder.setPositiveButton("Yes", acceptListener);
                    DialogInterface.OnClickListener declineListener = new PrivacyDeclineListener(prefs, this);
                    builder.setNegativeButton("No", declineListener);
                }
                AlertDialog alert = builder.create();
                DialogInterface.OnShowListener showAdapter = new DialogShowListener(alert);
                alert.setOnShowListener(showAdapter);
                alert.show();
            }
            if (this.binding != null) {
                final ScreenBinding binding = this.binding;
                DialogMenuClickListener menuClick = new DialogMenuClickListener(this, DEFAULT_INDEX);
                ((AppCompatButton) binding.second).setOnClickListener(menuClick);
                DialogMenuClickListener menuClick2 = new DialogMenuClickListener(this, 1);
                ((AppCompatButton) binding.first).setOnClickListener(menuClick2);
                DialogMenuClickListener menuClick3 = new DialogMenuClickListener(this, 2);
                ((AppCompatButton) binding.third).setOnClickListener(menuClick3);
            } else {
                Exception e = new Exception("Menu Fragment is null");
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
