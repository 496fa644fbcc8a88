/*
 * Runs member injection for LCardPinCodeActivity once the activity has a context. The constructor
 * registers a context listener, and that listener calls inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component as LCardPinCodeActivity_GeneratedInjector,
 * and passes the activity to injectActivity.
 */
package com.jalbenex.feature.lcardpin.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LCardPinCodeActivity extends BaseActivity {
    /**
     * Starts false and is set to true on the first call to inject(), so later calls skip
     * injection.
     */
    public boolean injected = false;

    public Hilt_LCardPinCodeActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injectActivity runs, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((LCardPinCodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.<LCardPinCodeActivity>unsafeCast(this));
        }
    }
}
