/*
 * Injects InvestmentConfirmInformationsActivity's fields once its context is available. The
 * constructor registers a listener that calls inject. inject reaches the component by casting this
 * to GeneratedComponentManagerHolder and applies
 * InvestmentConfirmInformationsActivity_GeneratedInjector. The injected flag keeps this to a
 * single run.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.form.PagesFormActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentConfirmInformationsActivity extends PagesFormActivity {
    public boolean injected = false;

    public Hilt_InvestmentConfirmInformationsActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Registered during construction, so the listener is in place before the context exists
        // and injection runs once it is ready.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvestmentConfirmInformationsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so later calls to this public override do
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((InvestmentConfirmInformationsActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
