/*
 * Abstract BaseFragment subclass through which Hilt injects the management fragment: attaching
 * wraps the host context, creating the fragment component's manager on first demand, and runs
 * injection at most once; the wrapped context is what getContext returns and what inflated views
 * see, while view models default to Hilt's factory.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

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

public abstract class Hilt_LydiaCardManagementFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True from the first injection attempt on; never reset here, so a reattach does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null whenever the fragment has no host context, unless contextFixed recorded the fix as
    // disabled; then the last wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt view models from the component and hands others to the default
    // factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Built at most once per fragment even under concurrent calls, thanks to the lock and
          // the volatile field.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of
   * the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Must follow super.onAttach so that super.getContext() already returns the host.
    ensureContext();
    injectManagementFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectManagementFragment() {
    if (!injected) {
      injected = true;
      ((LydiaCardManagementFragment_GeneratedInjector) generatedComponent()).injectLydiaCardManagementFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws if this fragment was wrapped for another activity; a first attach, with no wrapper
    // yet, passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, NativeHelper.a(26158));
    ensureContext();
    injectManagementFragment();
  }
}
