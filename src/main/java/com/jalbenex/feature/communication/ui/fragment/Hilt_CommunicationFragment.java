/*
 * Base for CommunicationFragment that connects it to a fragment component and injects it during
 * attachment. Both onAttach overloads call ensureContext, which wraps the host Context once into
 * componentContext. They then call inject(), which uses the injected flag to run
 * CommunicationFragment_GeneratedInjector at most once. componentManager() creates the component
 * lazily, using double-checked locking on componentManagerLock. getContext and the layout inflater
 * go through the wrapped context, and the default view model factory goes through Hilt's
 * factories, so the fragment sees component-aware versions.
 */
package com.jalbenex.feature.communication.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunicationFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {
    /**
     * volatile, so a manager published by one thread is fully visible to threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextFixApplied;
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attachment, super.getContext() is null; unless contextFixApplied is set, null is
        // returned instead of wrapping a missing Context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are computed only while componentContext is null, so the first Context
            // the fragment sees fixes them.
            contextFixApplied =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, the activity being attached must be the one the wrapper was
        // made from; otherwise checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,  NativeHelper.getString(4742));
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a Context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CommunicationFragment_GeneratedInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
