/*
 * Base class for SumeriaPlusHelpActivity that triggers Hilt injection from a listener added in the
 * constructor, which fires when the activity's context becomes available.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SumeriaPlusHelpActivity extends BaseActivity {
    /**
     * Makes inject() idempotent: the first call sets it and injects, and any later call returns at
     * once while it stays true. inject() casts the instance to SumeriaPlusHelpActivity, so only
     * that subclass can pass.
     */
    public boolean injected = false;

    public Hilt_SumeriaPlusHelpActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SumeriaPlusHelpActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SumeriaPlusHelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SumeriaPlusHelpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
