/*
 * Injects InvestmentProfileActivity's fields once its context is available. The constructor
 * registers a listener that calls inject. inject reaches the component by casting this to
 * GeneratedComponentManagerHolder and applies InvestmentProfileActivity_GeneratedInjector. The
 * injected flag keeps this to a single run.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.form.PagesFormActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentProfileActivity extends PagesFormActivity {
    public boolean injected = false;

    public Hilt_InvestmentProfileActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so that injection runs as soon as the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvestmentProfileActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set first, so a repeat call to this public override skips injection.
        if (!this.injected) {
            this.injected = true;
            ((InvestmentProfileActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
