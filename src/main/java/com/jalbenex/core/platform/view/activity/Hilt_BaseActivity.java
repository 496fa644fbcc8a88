/*
 * Activity base that wires dependency injection into BaseActivity. The constructor registers a
 * listener that calls inject once a context is available. inject then asks the lazily created
 * ActivityComponentManager for its component and hands this activity to injectBaseActivity, while
 * the injected flag turns any repeat call into a no-op. The default ViewModel factory is routed
 * through the activity-level factory.
 */
package com.jalbenex.core.platform.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the double-checked lock in componentManager hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * This lock is used only while componentManager is first created; later reads skip it.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BaseActivity() {
        // Registering in the constructor, before any lifecycle call, makes injection run as soon
        // as the context becomes available.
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

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; componentManager calls it at
     * most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
