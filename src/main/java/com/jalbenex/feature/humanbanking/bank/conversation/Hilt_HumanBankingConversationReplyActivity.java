/*
 * Injects the reply activity's dependencies once its context becomes available. The constructor
 * registers a context listener, the listener calls inject, and inject casts the activity to a
 * component holder, takes its component as HumanBankingConversationReplyActivity_GeneratedInjector
 * and passes the activity to injectActivity.
 */
package com.jalbenex.feature.humanbanking.bank.conversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingConversationReplyActivity extends BaseActivity {
    /**
     * Flipped to true before injecting, so a repeated inject call does nothing.
     */
    public boolean injected = false;

    public Hilt_HumanBankingConversationReplyActivity() {
        super();
        // Must run in the constructor so the listener exists before the context is attached and
        // the callback fires.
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
        if (!injected) {
            injected = true;
            ((HumanBankingConversationReplyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((HumanBankingConversationReplyActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
