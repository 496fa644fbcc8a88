/*
 * Sets up one-time dependency injection for PayRequestSummaryViewActivity. The constructor
 * registers a listener, so inject runs as soon as the activity has a context. inject treats this
 * activity as a GeneratedComponentManagerHolder, takes its component as the activity's injector
 * entry point, and passes the concrete activity to it.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** HILT ACTIVITY */
public abstract class Hilt_PayRequestSummaryViewActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PayRequestSummaryViewActivity() {
        super();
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
        // The injected flag turns later calls into no-ops, so fields are set only once even if
        // inject is reached again.
        if (injected) {
            return;
        }
        injected = true;
        PayRequestSummaryViewActivity_GeneratedInjector injector = ((PayRequestSummaryViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        injector.injectActivity((PayRequestSummaryViewActivity) UnsafeCasts.unsafeCast(this));
    }
}
