/*
 * Injects IdentityFormFragment's dependencies into a BaseFragment once it attaches to a host. Each
 * onAttach overload calls super first, then initializeContext, then inject. initializeContext
 * wraps the host context through FragmentComponentManager. inject fetches the fragment component,
 * which componentManager() creates lazily, casts it to IdentityFormFragment_GeneratedInjector and
 * injects this fragment. getContext and onGetLayoutInflater return the wrapped context. The
 * injected flag keeps injection to a single run across both attach callbacks.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations;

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

public abstract class Hilt_IdentityFormFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in componentManager() sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
     * super.getContext() turns null.
     */
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        // Builds the wrapper on the first call only; later calls return the cached one.
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves Hilt-registered ViewModels from the component and leaves
        // other classes to the wrapped superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and at most one manager created
        // when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // Wraps super.getContext(), so it must follow super.onAttach; an earlier call would cache
        // a wrapper around null.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach first so the host context exists before it is wrapped.
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on first use.
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the other onAttach overload does not inject a
            // second time.
            this.injected = true;
            ((IdentityFormFragment_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity, so attaching to a different
        // activity fails this check. The message text comes from NativeHelper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, NativeHelper.getString(22368));
        this.initializeContext();
        this.inject();
    }
}
