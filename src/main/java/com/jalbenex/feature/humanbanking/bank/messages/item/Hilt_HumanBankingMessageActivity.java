/*
 * Injects HumanBankingMessageActivity's dependencies through Hilt as soon as the activity's
 * context is available. The constructor registers a context-available listener, and the listener
 * calls inject(). inject() then casts the activity's component to the injector interface for this
 * activity and passes the activity to it.
 */
package com.jalbenex.feature.humanbanking.bank.messages.item;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingMessageActivity extends BaseActivity {
    /**
     * Set to true before the injector runs, so later listener callbacks or direct calls to
     * inject() do nothing while it stays true.
     */
    public boolean injected = false;

    public Hilt_HumanBankingMessageActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HumanBankingMessageActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HumanBankingMessageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HumanBankingMessageActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
