/*
 * Hooks field injection for HistoryActivity into the context-available callback: the constructor
 * registers a listener, and when a context arrives, inject() asks the activity's component for its
 * injector interface and runs it once.
 */
package com.jalbenex.feature.history.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryActivity extends BaseActivity {
    public Hilt_HistoryActivity() {
        setupInjection();
    }

    /**
     * Set just before the injector call, so later calls, including any that happen while injection
     * is still running, return at once.
     */
    public boolean injected = false;

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((HistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectHistoryActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
