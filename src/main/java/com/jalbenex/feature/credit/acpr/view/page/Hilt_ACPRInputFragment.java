/*
 * Base for ACPRInputFragment that hooks it into the dependency graph when it attaches. Both
 * onAttach overloads first build the wrapped component context through injectIfNecessary and then
 * call inject(), which runs the fragment component's entry point once. The component comes from a
 * FragmentComponentManager created lazily under a lock, so generatedComponent() and inject() share
 * one manager. getContext() and onGetLayoutInflater hand out context wrappers bound to this
 * fragment.
 */
package com.jalbenex.feature.credit.acpr.view.page;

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

public abstract class Hilt_ACPRInputFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once in injectIfNecessary and null until then.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext() keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextFixed;
    /**
     * volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the entry point runs at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // Both lines read super.getContext() because this class's own getContext() returns the
            // wrapper, not the host context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        // Injection runs right after super.onAttach, so injected fields are set before later
        // lifecycle callbacks.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails the state check with the looked-up message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, app.strings.O.a(19131));
        injectIfNecessary();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the flag off, return null instead of a stale wrapper.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper so views inflated here receive a context tied to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        // The flag is set before the entry point runs, so a re-entrant call during injection does
        // not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((ACPRInputFragment_GeneratedInjector) generatedComponent()).injectACPRInputFragment((ACPRInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists, and the
        // second read inside the lock keeps two threads from each creating one.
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

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to DefaultViewModelFactories, whose result becomes this
        // fragment's default ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
