/*
 * Injects the RecipientsPickerActivity fields once, when the activity's context becomes available.
 * The constructor registers the listener that triggers this, and the injected flag keeps later
 * calls from injecting again.
 */
package com.jalbenex.feature.recipient.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecipientsPickerActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_RecipientsPickerActivity() {
        // Registering here, before any lifecycle callback, means the listener is in place when the
        // context first becomes available.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_RecipientsPickerActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RecipientsPickerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecipientsPickerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
