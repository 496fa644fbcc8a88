/*
 * Supplies LydiaCardV2PhysicalOrderStatusActivity with its dependencies. Construction registers a
 * context listener; when it fires, inject() takes the component from the activity, uses it as the
 * injector interface and hands the activity to it. The injected flag ensures the fields are set
 * only on the first call.
 */
package com.jalbenex.feature.lydiacard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardV2PhysicalOrderStatusActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_LydiaCardV2PhysicalOrderStatusActivity() {
        super();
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
        if (injected) {
            return;
        }
        injected = true;
        // The activity must implement GeneratedComponentManagerHolder and its component must
        // implement the injector interface, or these casts fail with ClassCastException.
        LydiaCardV2PhysicalOrderStatusActivity_GeneratedInjector injector = ((LydiaCardV2PhysicalOrderStatusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        injector.injectOrderStatusActivity((LydiaCardV2PhysicalOrderStatusActivity) UnsafeCasts.unsafeCast(this));
    }
}
