/*
 * Hilt base for CardsTabListFragment that owns its own FragmentComponentManager. The manager is
 * created lazily and supplies the generated component used by inject(). On attach the fragment
 * builds a Hilt context wrapper once and then injects itself once. getContext(), the layout
 * inflater and the default view-model factory all route through Hilt so that the fragment, its
 * views and its view models resolve dependencies from this fragment's component.
 */
package com.jalbenex.feature.home.cards.view;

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

import app.strings.NativeHelper;

public abstract class Hilt_CardsTabListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads that read
     * it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Overridable hook; componentManager() calls it at most once per fragment under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, so the first call also creates the manager; inject() depends
        // on this path.
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ContextWrapper componentContext;

    public boolean contextFixApplied;

    /**
     * Creates the wrapper only while componentContext is null, using the current host context. The
     * flag records whether Hilt's getContext fix is disabled for that context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Prevents a second injection when both onAttach overloads run; it is set before the injector
     * call, so re-entry returns early.
     */
    public boolean injected2 = false;

    @Override
    public Context getContext() {
        // Example: if the fragment is not attached, super.getContext() is null, and
        // contextFixApplied is false, the result is null. With the fix disabled the cached wrapper
        // is returned even then.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt can build Hilt view models for this
        // fragment, with the default factory used for all other view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, when no wrapper exists yet, and reattaching to the same
        // activity. A different activity fails the check with the NativeHelper message, because
        // the cached wrapper still points at the old one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                NativeHelper.getString(20684));
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapped for this fragment, so they can
        // reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected2) {
            injected2 = true;
            ((CardsTabListFragment_GeneratedInjector) (generatedComponent())).injectCardsTabListFragment((CardsTabListFragment) (UnsafeCasts.unsafeCast(this)));
        }
    }
}
