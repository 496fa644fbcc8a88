/*
 * Base for SearchAndPickTextFragment, a bottom sheet dialog fragment that takes its members from
 * Hilt's fragment component. On attach it wraps the host context with FragmentComponentManager,
 * then injects the fragment once. getContext and the layout inflater both hand out that wrapper
 * instead of the raw context. The component manager is created lazily under a lock and reused
 * after that.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.NativeHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchAndPickTextFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards, so
     * getContext returns it in place of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext still goes on to return the wrapper after the base context is gone.
     */
    public boolean contextWrapperFixed;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully set reference
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context, whether before attach or after detach, this returns null unless
        // contextWrapperFixed is set.
        if (super.getContext() == null && !this.contextWrapperFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, with the default factory
        // passed in as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check under the lock keeps two threads from each creating a manager.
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists it must belong to this same activity. Attaching to a
        // different one fails the state check, using a message read from NativeHelper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(12123));
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // In androidx, super.onAttach(Context) can call the Activity overload above, so both
        // overloads may run for one attach. The null check in ensureContextWrapper and the
        // injected flag turn the second pass into a no-op.
        ensureContextWrapper();
        injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the base context at that moment.
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchAndPickTextFragment_GeneratedInjector) generatedComponent()).injectSearchAndPickTextFragment((SearchAndPickTextFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views inflated for this fragment reach its
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
