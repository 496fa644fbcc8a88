/*
 * Connects the home fragment to Hilt dependency injection. On attach, it wraps the fragment's
 * context, builds a FragmentComponentManager under a lock if none exists yet, and casts that
 * manager's component to HomeFragment_GeneratedInjector to fill the HomeFragment subclass's
 * fields. getContext and onGetLayoutInflater return wrappers tied to this fragment, so lookups
 * made through them reach the fragment's component. A flag ensures injection runs once even though
 * both onAttach overloads call inject.
 */
package com.jalbenex.feature.home;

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

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by initContextWrapper and then reused, so every later getContext call returns
     * the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the stored wrapper even after the host context has
     * become null.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so the double-checked locking in componentManager hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Set before the injector runs, so a nested or repeated inject call returns early.
     */
    public boolean injectionDone;

    public Hilt_HomeFragment() {
        this.componentManagerLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Only the first call builds the wrapper, and both fields are set together so the flag always
     * matches the context the wrapper came from.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's factory, which is given the superclass factory
        // to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, super.getContext() is null; if the flag was false this returns
        // null like a plain fragment, and if it was true the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the inflater that still
        // leads back to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper created earlier must belong to the same activity
        ContextWrapper contextWrapper = this.componentContext;
        // checkState throws when the condition fails, which stops a fragment re-attached to a
        // different activity from being injected again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, app.strings.NativeHelper.getString(7451));
        initContextWrapper();
        inject();
    }

    /**
     * The outer check skips locking once the manager exists, and the inner check stops two racing
     * threads from both building one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
