/*
 * Gives InvestmentWelcomingFragment a wrapped context, a component and a view-model factory tied
 * to that component. On attach, initContext builds the ContextWrapper once from the host context.
 * injectFragment then gets the component from the lazily created FragmentComponentManager and
 * injects the fragment at most once. getContext and the layout inflater both hand out wrapped
 * contexts, so callers and inflated views see the component-aware context rather than the raw
 * host.
 */
package com.jalbenex.feature.investment.view.welcoming;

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

public abstract class Hilt_InvestmentWelcomingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * The Hilt ContextWrapper for this fragment, created lazily from the attached context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of the {@link FragmentGetContextFix} check on the attached context.
     */
    public boolean contextFixed;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless an earlier initContext recorded
        // contextFixed as true. In that case the wrapper built at attach keeps being returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking on the volatile field. The unlocked read skips the lock
        // once a manager exists. The second read inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        // Only the first call builds the wrapper, and later attaches reuse it. That reuse is why
        // onAttach(Activity) checks that the stored wrapper resolves to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the host inflater into a fresh wrapper around it, so views inflated by
        // this fragment get a context that can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to the activity now attaching;
        // otherwise checkState throws with the given message. A null wrapper, as on a first
        // attach, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                app.strings.O.a(1650));
        initContext();
        injectFragment();
    }

    public void injectFragment() {
        // Both onAttach overloads call this method, and the flag set before injecting keeps the
        // fields from being injected twice.
        if (!injected) {
            injected = true;
            ((InvestmentWelcomingFragment_GeneratedInjector) generatedComponent()).inject((InvestmentWelcomingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
