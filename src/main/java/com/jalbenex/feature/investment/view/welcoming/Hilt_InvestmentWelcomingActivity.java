/*
 * Base activity that makes sure InvestmentWelcomingActivity gets its members injected as soon as a
 * context is available. The constructor registers a context listener, and that listener calls
 * inject. The injected152 flag makes the component's inject run at most once per instance, even if
 * the listener fires again.
 */
package com.jalbenex.feature.investment.view.welcoming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestmentWelcomingActivity extends BaseActivity {
    public boolean injected152 = false;

    public Hilt_InvestmentWelcomingActivity() {
        initContextListener();
    }

    private void initContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_InvestmentWelcomingActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the component lookup and cast, so a later call returns at once
        // even if that first injection threw.
        if (!injected152) {
            injected152 = true;
            ((InvestmentWelcomingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((InvestmentWelcomingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
