/*
 * Gives the StateViewModel only when it is first asked for, and resolves it through the fragment
 * held by the factory.
 */
package com;

import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment's StateViewModel, looked up on first use; the fragment's ViewModel store keeps it
 * across re-creations.
 */
public final class LazyViewModel {
    public final StateViewModelFactory factory;
    public StateViewModel value;

    public LazyViewModel(final StateViewModelFactory factory) {
        this.factory = factory;
    }

    public final Object getValue() {
        // ViewModelProvider returns the instance already in the fragment's store, so a recreated
        // fragment gets the same model, and the factory builds one only when none exists.
        if (value == null)
            value = new ViewModelProvider(factory.fragment, factory).get(StateViewModel.class);
        return value;
    }
}
