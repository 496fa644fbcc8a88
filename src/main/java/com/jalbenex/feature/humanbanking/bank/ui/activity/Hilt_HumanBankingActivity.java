/*
 * Hooks Hilt injection for HumanBankingActivity into the context-available callback registered by
 * the constructor; inject() then reaches the injector through the component returned by
 * generatedComponent().
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingActivity extends BaseActivity {
    /**
     * Checked and set in inject() before the component is touched, so each activity instance is
     * injected once no matter how many times the listener or inject() runs.
     */
    public boolean injected = false;

    public Hilt_HumanBankingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HumanBankingActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HumanBankingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HumanBankingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
