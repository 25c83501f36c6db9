package com.google.android.gms.internal.base;

import com.FixedSizeQueue;

public final class zak extends FixedSizeQueue {
    public zak() {
        super(10);
    }
}
