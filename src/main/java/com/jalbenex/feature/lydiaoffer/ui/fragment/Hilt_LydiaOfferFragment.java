/*
 * Base class for LydiaOfferFragment that gives the fragment its own dependency component and fills
 * the fragment's fields when it attaches. Both onAttach overloads first wrap the host context
 * through initializeComponentContext and then call inject, which reaches the fragment component
 * via componentManager and runs the injector once. getContext and onGetLayoutInflater hand out
 * contexts wrapped around that component, and getDefaultViewModelProviderFactory routes view-model
 * creation through Hilt's fragment factory. The manager is built lazily under
 * componentManagerLock, while the wrapper and the injected flag are set on first attach and kept
 * from then on.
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

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import app.strings.NativeHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LydiaOfferFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that reads a non-null manager outside the lock also sees it fully
     * built; the double-checked locking in componentManager depends on this.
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
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from each building a manager.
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
        // Only the first call builds the wrapper, and later calls keep it even if the host context
        // has changed since; the flag is read from that same host context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with the flag false, this returns null as a plain fragment would. With
        // the flag true it returns the wrapper built earlier, so after a detach it still hands out
        // the old wrapper rather than null.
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
        // The flag is set before the injector runs, so a second onAttach call returns early; if
        // the injector throws, the flag stays set and injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((LydiaOfferFragment_GeneratedInjector) this.generatedComponent()).injectLydiaOfferFragment((LydiaOfferFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext returns the host, which the wrapper
        // is built around.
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
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(10814));
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so views inflated by this fragment
        // get a context tied to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
