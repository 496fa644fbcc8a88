/*
 * Base activity that fills OneTimePaymentActivity's injected members once a Context exists. The
 * constructor registers a context listener, the listener calls inject(), and inject() casts this
 * activity to its component holder and calls injectActivity on the returned entry point. The
 * injected flag makes every call after the first return at once.
 */
package com.jalbenex.feature.onetimepayment.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OneTimePaymentActivity extends BaseActivity {
    /**
     * Guards against double injection; it stays true for the life of the activity.
     */
    public boolean injected;

    public Hilt_OneTimePaymentActivity() {
        registerContextListener();
    }

    // Injects the activity as soon as a context is available.
    private void registerContextListener() {
        // Registered in the constructor so injection is triggered when the context becomes
        // available, before later lifecycle code reads the injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_OneTimePaymentActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component call, so a re-entrant inject() during injection
        // returns early; the following casts hold only when the concrete class is
        // OneTimePaymentActivity and it exposes a generated component.
        this.injected = true;
        ((OneTimePaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((OneTimePaymentActivity) UnsafeCasts.unsafeCast(this));
    }
}
