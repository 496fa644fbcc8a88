/*
 * Base activity that triggers Hilt injection for CardIncentiveActivity. The constructor registers
 * a listener that calls inject() once the activity's context is available. inject() then reaches
 * the generated component through the GeneratedComponentManagerHolder cast and uses the
 * entry-point interface to fill the activity's fields.
 */
package com.jalbenex.feature.home.cardincentive.activites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardIncentiveActivity extends BaseActivity {
    /**
     * Guards inject() so later context callbacks do nothing; it is set before injecting, so a
     * re-entrant call also returns early.
     */
    public boolean injected = false;

    public Hilt_CardIncentiveActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CardIncentiveActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CardIncentiveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((CardIncentiveActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
