/*
 * Adds a second injection step for BaseCreateVCardFromBottomSheetActivity on top of BaseActivity.
 * Its constructor registers another context listener, and its inject override uses its own
 * injected3 flag to hand the activity to injectBaseCreateVCardFromBottomSheetActivity once.
 */
package com.jalbenex.core.platform.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseCreateVCardFromBottomSheetActivity extends BaseActivity {
    public boolean injected3 = false;

    public Hilt_BaseCreateVCardFromBottomSheetActivity() {
        registerContextListener2();
    }

    private void registerContextListener2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Repeated calls, from this listener or any other, do nothing once injected3 is set.
        if (!injected3) {
            injected3 = true;
            ((BaseCreateVCardFromBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBaseCreateVCardFromBottomSheetActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
