/*
 * Gives LydiaCardOrderAddressActivity its dependencies once the activity has a Context. The
 * constructor registers a listener, the listener calls inject(), and inject() fetches the
 * activity's component, uses it as the injector interface and passes the activity in. The injected
 * flag limits this to one pass per instance.
 */
package com.jalbenex.feature.lydiacard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaCardOrderAddressActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_LydiaCardOrderAddressActivity() {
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
        // Both casts assume the runtime object is a GeneratedComponentManagerHolder whose
        // component implements the injector interface; otherwise a ClassCastException is thrown.
        LydiaCardOrderAddressActivity_GeneratedInjector injector = ((LydiaCardOrderAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        injector.injectOrderAddressActivity((LydiaCardOrderAddressActivity) UnsafeCasts.unsafeCast(this));
    }
}
