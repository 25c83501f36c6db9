package org.sysaren.statewi;

import android.os.Bundle;

import com.BaseActivity;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }
}
