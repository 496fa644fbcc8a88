/*
 * Gives InsuranceDetailsFragment its own injection component and injects it when attached. On
 * attach, initContextWrapper wraps the host context through FragmentComponentManager, then
 * inject() fetches the component and passes the fragment to
 * InsuranceDetailsFragment_GeneratedInjector. getContext, onGetLayoutInflater and the view model
 * factory all go through the same wrapper or component. componentManager is built lazily under
 * componentManagerLock and is created once even across threads.
 */
package com.jalbenex.feature.insurance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsuranceDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards, so the body of initContextWrapper runs at most
   * once per fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Only becomes true together with contextWrapper being set, so when it is true a wrapper always
   * exists.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public Context getContext() {
    // Detached fragment: returns null as the platform does, unless the flag read at first attach
    // disables that. In that case the earlier wrapper is returned instead, since the flag is only
    // set alongside it.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models with injected constructors are built from this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and
    // volatile makes the manager written inside the lock visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that componentManager() calls at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The flag is read only here, from the context at first attach, so getContext uses that
      // value for the fragment's whole life.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On reattach, a wrapper from an earlier attach must point to the same activity. Otherwise
    // checkState throws with the message from NativeHelper.get(6037).
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, NativeHelper.get(6037));
    initContextWrapper();
    // Both onAttach overloads may run for one attach; the injected flag turns the second inject()
    // into a no-op.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager, so the component exists once anything asks for it.
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call made during injection cannot inject twice.
      injected = true;
      ((InsuranceDetailsFragment_GeneratedInjector) generatedComponent()).inject((InsuranceDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
