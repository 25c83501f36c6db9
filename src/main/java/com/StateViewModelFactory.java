/*
 * Factory handed to a ViewModelProvider so that it builds StateViewModel objects.
 */
package com;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class StateViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Fragment fragment;

    public StateViewModelFactory(final int kind, final Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        // Returns a new StateViewModel whatever class is asked for, so the unchecked cast holds
        // only when the requested type is StateViewModel or a supertype of it.
        return (T) new StateViewModel();
    }
}
