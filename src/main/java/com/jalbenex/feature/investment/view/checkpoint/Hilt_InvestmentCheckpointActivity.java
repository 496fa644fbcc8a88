/*
 * Injects InvestmentCheckpointActivity's fields as soon as the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject. inject
 * casts this to GeneratedComponentManagerHolder to reach the component, then hands the activity to
 * InvestmentCheckpointActivity_GeneratedInjector. The injected flag keeps this to a single run.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.checkpoints.BaseCheckpointActivity;
import com.jalbenex.core.platform.view.checkpoints.Checkpoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentCheckpointActivity<T extends Checkpoint> extends BaseCheckpointActivity<T> {
    public boolean injected = false;

    public Hilt_InvestmentCheckpointActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Registering in the constructor means the listener is in place before the activity's
        // context exists, so injection happens once that context is ready.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvestmentCheckpointActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so any later call to this public override
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            ((InvestmentCheckpointActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
