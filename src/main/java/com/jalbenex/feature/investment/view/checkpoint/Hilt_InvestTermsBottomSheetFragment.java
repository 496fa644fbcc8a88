/*
 * Injects InvestTermsBottomSheetFragment's dependencies into a bottom-sheet dialog fragment once
 * it attaches to a host. Each onAttach overload calls super first, then initializeContext, then
 * inject. initializeContext wraps the host context through FragmentComponentManager. inject
 * fetches the fragment component, which componentManager() creates lazily, casts it to
 * InvestTermsBottomSheetFragment_GeneratedInjector and injects this fragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, so code using either sees the component-aware
 * context. The injected flag keeps injection to a single run even though both attach callbacks
 * call inject.
 */
package com.jalbenex.feature.investment.view.checkpoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.strings.NativeHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvestTermsBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Holds whether the get-context fix is disabled for this host; when true, getContext keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock on every call, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        // Builds the wrapper on the first call only; later calls return the cached
        // componentContext.
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which creates Hilt-registered
        // ViewModels from the component and leaves other classes to the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        // The wrapper is built from super.getContext(), so this must run after super.onAttach has
        // set the host context; an earlier call would wrap null and cache it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the second onAttach overload or any repeat call
            // skips the injection.
            this.injected = true;
            ((InvestTermsBottomSheetFragment_GeneratedInjector)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach must come first so that super.getContext() is non-null when
        // initializeContext wraps it.
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; reattaching to a
        // different activity fails this check instead of reusing a stale wrapper. The failure
        // message text comes from NativeHelper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, NativeHelper.getString(15512));
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views this fragment inflates see the
        // fragment's component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it first if no call has done so yet.
        return this.componentManager().generatedComponent();
    }
}
