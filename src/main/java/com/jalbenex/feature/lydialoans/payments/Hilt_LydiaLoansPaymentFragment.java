/*
 * Gives a fragment base class dependency injection: on attach it builds a wrapped context once,
 * then injects the fragment through its component at most once. componentManager() creates the
 * FragmentComponentManager lazily under componentLock, and generatedComponent() and inject() both
 * reach the component through it. getContext() returns componentContext instead of the raw
 * context, the layout inflater is cloned around a wrapper as well, and the default view model
 * factory is wrapped by DefaultViewModelFactories.
 */
package com.jalbenex.feature.lydialoans.payments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import app.strings.NativeHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract  class Hilt_LydiaLoansPaymentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixed;

  /** Created lazily by {@link #componentManager()}. */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while the base context is missing, unless contextFixed is true, in which case
    // the wrapper built earlier keeps being returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the field is set, and the
    // second check under componentLock stops two threads from each creating a manager; the field
    // is volatile so other threads see the published reference.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    // Builds the wrapper only once per instance and never resets it, so a later attach reuses the
    // first wrapper; this is why onAttach(Activity) checks which activity it wraps.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the flag read from the base context is true, getContext() keeps returning
      // componentContext even after super.getContext() becomes null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // initContext runs before inject so the wrapper already exists when injection starts.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper around it, so views inflated for this fragment
    // get that wrapper rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Both onAttach overloads call inject(), so this flag keeps the fragment from being injected
    // twice during one attach.
    if (!injected) {
      injected = true;
      ((LydiaLoansPaymentFragment_GeneratedInjector) generatedComponent()).injectFragment((LydiaLoansPaymentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Also checks that an already created component context belongs to the given activity.
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails when a wrapper from an earlier attach exists but wraps a different activity, since
    // initContext would otherwise reuse it; the message text comes from NativeHelper.getString.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext)== activity,
        NativeHelper.getString(2427));

    initContext();
    inject();
  }
}
