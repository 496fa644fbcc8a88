/*
 * Base class for SubscribeLydiaOfferFragmentImpl, inserted above SubscribeLydiaOfferFragment, that
 * attaches a fragment-level dependency component and injects the fragment's fields once on attach.
 * Either onAttach overload builds the context wrapper and then calls inject, which gets the
 * component from the lazily created manager and casts it to
 * SubscribeLydiaOfferFragmentImpl_GeneratedInjector. getContext, onGetLayoutInflater and the
 * view-model factory all go through that component. The manager, the wrapper and the injected flag
 * are per-fragment state that, once set, stay for the fragment's lifetime.
 */
package com.jalbenex.feature.lydiaoffer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment;

import app.strings.NativeHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribeLydiaOfferFragmentImpl extends SubscribeLydiaOfferFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Must stay volatile for the unlocked read in componentManager to see a manager that is
     * completely constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check is the fast path, and the locked re-check
        // keeps two racing threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and then reused; contextFixApplied is fixed at that moment
        // from the host context and is not re-read later.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host and the flag is false; otherwise it
        // returns the component wrapper, building it on first use.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marking injected before calling the injector keeps a repeated onAttach from injecting
        // twice, and a throwing injector leaves the flag set, so no retry follows.
        if (!this.injected) {
            this.injected = true;
            ((SubscribeLydiaOfferFragmentImpl_GeneratedInjector) this.generatedComponent()).injectSubscribeLydiaOfferFragmentImpl((SubscribeLydiaOfferFragmentImpl) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The superclass must attach first, since initializeComponentContext reads
        // super.getContext to build the wrapper.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing component context must belong to the activity being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(20612));
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater is made on every call, and cloneInContext leaves the
        // original inflater unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
