/*
 * Runs one-time field injection for HistoryFullScreenPictureActivity as soon as the activity has a
 * context, through a listener that the constructor adds.
 */
package com.jalbenex.feature.history.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryFullScreenPictureActivity extends BaseActivity {
    public Hilt_HistoryFullScreenPictureActivity() {
        setupInjection();
    }

    public boolean injected = false;

    private void setupInjection() {
        // Registered from the constructor, before any context exists, so the listener is already
        // in place when the context-available event fires.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag flips before the component lookup, so only the first call reaches the injector,
        // and the cast needs the component to implement
        // HistoryFullScreenPictureActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((HistoryFullScreenPictureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectHistoryFullScreenPictureActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
