/*
 * Gives RecurringSubscriptionsDetailsActivity its injected fields once it has a context: the
 * constructor adds a listener that calls inject(), which gets the component from this activity,
 * casts it to its injector interface and passes the activity to it.
 */
package com.jalbenex.feature.history.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecurringSubscriptionsDetailsActivity extends BaseActivity {
    public Hilt_RecurringSubscriptionsDetailsActivity() {
        setupInjection();
    }

    public boolean injected = false;

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Only the first call injects, and injected stays true afterwards, so any repeat call does
        // nothing.
        if (!injected) {
            injected = true;
            ((RecurringSubscriptionsDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectRecurringSubscriptionsDetailsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
