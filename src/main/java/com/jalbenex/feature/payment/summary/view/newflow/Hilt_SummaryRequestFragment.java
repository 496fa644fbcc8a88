/*
 * Gives SummaryRequestFragment a component-aware context, inflater and view-model factory, and
 * injects its fields. Attaching runs initializeContext to wrap the host context, then inject,
 * which pulls the fragment's injector from a component manager created on first use and sets the
 * fragment's members. The overridden getContext and onGetLayoutInflater both return wrapped
 * contexts, so later lookups resolve against the same component. contextWrapper, componentManager
 * and injected are each assigned at most once per fragment instance.
 */
package com.jalbenex.feature.payment.summary.view.newflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** HILT FRAGMENT */
public abstract class Hilt_SummaryRequestFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The volatile field plus the second null check under the lock means a racing thread never
     * builds a second manager and never reads a half-built one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override() public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores whether the get-context fix is disabled for this context; getContext uses
            // this flag once the base context becomes null.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override() public Context getContext() {
        // A null base context yields null, except when contextFixed is true, in which case the
        // wrapper is handed back.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override() public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the standard factory but routes view-model creation through this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override() @CallSuper() public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override() @MainThread() @CallSuper() public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to another activity while an older wrapper is cached fails this check, which
        // stops the fragment from keeping a component tied to the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, app.strings.NativeHelper.decode(6032));

        initializeContext();
        inject();
    }

    @Override() public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper lets views inflated for this fragment
        // resolve its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Marking injection done before fetching the injector makes repeated or nested calls
        // return without injecting twice.
        injected = true;
        SummaryRequestFragment_GeneratedInjector injector = ((SummaryRequestFragment_GeneratedInjector) generatedComponent());
        injector.injectFragment((SummaryRequestFragment) UnsafeCasts.unsafeCast(this));
    }
}
