/*
 * Base class for the bottom-sheet CreditLinePaymentSourceMaturityFragment that binds it to a
 * fragment component and injects it when it attaches. On attach it creates a context wrapper and
 * injects through a component manager built on first use. getContext and inflated views see that
 * wrapper, and view models come from a factory that Hilt wraps. Nothing in this class clears these
 * fields.
 */
package com.jalbenex.feature.account.view.v2.creditline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeHelper;

public abstract class Hilt_CreditLinePaymentSourceMaturityFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * Set at most once by componentManager. volatile lets the unlocked null check see a completed
   * assignment made by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Provides a component manager that manages components scoped to this {@link Fragment}.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips locking on later calls. The second check, under the lock, stops two
    // threads racing on first use from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured once, alongside the wrapper, and it decides whether getContext can
      // return the wrapper after the base context disappears.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, null is returned if the fix is active. With the fix disabled,
    // the wrapper kept from attach is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must point to this same activity. Attaching to another
    // activity fails with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.decode(15452));
    ensureContext();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the superclass call already ran the Activity overload, the null check in ensureContext
    // and the injected flag make these calls do nothing.
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around it, which gives them a route
    // to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    // Both onAttach overloads arrive here, and the flag keeps injection to one time per fragment
    // instance.
    if (!injected) {
      injected = true;
      ((CreditLinePaymentSourceMaturityFragment_GeneratedInjector) generatedComponent()).injectCreditLinePaymentSourceMaturityFragment((CreditLinePaymentSourceMaturityFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows are built through the component, and all others go to the default
    // factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
