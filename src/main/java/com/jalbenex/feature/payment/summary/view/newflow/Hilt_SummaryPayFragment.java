/*
 * Gives SummaryPayFragment a component-aware context, layout inflater and view-model factory, and
 * injects its fields. Each onAttach overload first wraps the host context through
 * initializeContext and then calls inject. inject fetches the fragment's injector from the lazily
 * built component manager and fills the fragment's members. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views and child lookups reach the same component. The wrapper, the
 * manager and the injected flag are each set at most once per instance.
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
public abstract class Hilt_SummaryPayFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: because the field is volatile, the unlocked first read sees a fully
     * built manager. The lock makes sure only one manager is created when threads race.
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
            // Records whether the get-context fix is disabled for this context. getContext reads
            // this flag to decide whether it may keep answering after the base context is gone.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override() public Context getContext() {
        // If there is no base context, this returns null unless contextFixed is true, in which
        // case the wrapper is returned instead.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override() public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override() @CallSuper() public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override() @MainThread() @CallSuper() public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, because the cached wrapper
        // and component would still point at the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, app.strings.NativeHelper.decode(17074));

        initializeContext();
        inject();
    }

    @Override() public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone uses a wrapper built around the parent inflater, so inflated views
        // can also find this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injector is fetched, so a re-entrant call during injection
        // returns at once.
        injected = true;
        SummaryPayFragment_GeneratedInjector injector = ((SummaryPayFragment_GeneratedInjector) generatedComponent());
        injector.injectFragment((SummaryPayFragment) UnsafeCasts.unsafeCast(this));
    }
}
