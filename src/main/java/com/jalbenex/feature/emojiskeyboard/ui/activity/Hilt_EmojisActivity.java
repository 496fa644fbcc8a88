/*
 * Base activity that injects EmojisActivity's dependencies once a context is available. The
 * constructor registers a context listener, and the listener calls inject. inject gets the
 * activity component through the component-manager holder and passes this activity to
 * injectEmojisActivity.
 */
package com.jalbenex.feature.emojiskeyboard.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmojisActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_EmojisActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EmojisActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting. Any later call, from the listener or from elsewhere,
        // then does nothing, so members are injected at most once per activity instance.
        if (!this.injected) {
            this.injected = true;
            ((EmojisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmojisActivity((EmojisActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
