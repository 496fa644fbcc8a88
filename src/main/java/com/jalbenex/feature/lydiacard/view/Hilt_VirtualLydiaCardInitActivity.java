/*
 * Injects VirtualLydiaCardInitActivity, which extends BaseInitActivity rather than BaseActivity.
 * The constructor registers a listener, the listener calls inject(), and inject() obtains the
 * component, uses it as VirtualLydiaCardInitActivity_GeneratedInjector and passes in the activity.
 * The injected flag allows a single pass per instance.
 */
package com.jalbenex.feature.lydiacard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseInitActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualLydiaCardInitActivity extends BaseInitActivity {
    public boolean injected = false;

    public Hilt_VirtualLydiaCardInitActivity() {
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
        // Any later call returns here, so fields are assigned only once per activity.
        if (injected) {
            return;
        }
        injected = true;
        VirtualLydiaCardInitActivity_GeneratedInjector injector = ((VirtualLydiaCardInitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        injector.injectVirtualCardInitActivity((VirtualLydiaCardInitActivity) UnsafeCasts.unsafeCast(this));
    }
}
