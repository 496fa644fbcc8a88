/*
 * Connects the escalation manager fragment to a Hilt fragment component. It lazily creates one
 * FragmentComponentManager per instance. It wraps the host context so that lookups go through that
 * component, and it injects members once when the fragment attaches. getContext,
 * onGetLayoutInflater and generatedComponent all share the same manager and wrapped context. Both
 * onAttach overloads call initContext before inject, so the wrapper exists before the component is
 * asked for an injector.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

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

public abstract class Hilt_HumanBankingEscalationManagerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Recorded from FragmentGetContextFix when the wrapper is first built. When true, getContext
   * keeps returning the wrapper even after super.getContext() becomes null.
   */
  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Once the base context is gone this returns null, unless contextFixed was recorded as true,
    // in which case the cached wrapper is still returned.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unlocked read is the fast path. The check repeated under the lock stops two threads from
   * each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContext() {
    // The wrapper is built only once, so later calls keep the first wrapper and the first value of
    // contextFixed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so that views inflated by this fragment
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so the second onAttach overload, which also calls inject,
    // becomes a no-op.
    if (!injected) {
      injected = true;
      ((HumanBankingEscalationManagerFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach, it must belong to this same activity. Attaching
    // to a different activity fails the check, with the NativeHelper string as its message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, NativeHelper.getString(6503));
    initContext();
    inject();
  }
}
