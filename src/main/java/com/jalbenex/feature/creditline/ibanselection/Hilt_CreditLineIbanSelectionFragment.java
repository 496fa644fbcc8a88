/*
 * Base class for the IBAN selection fragment that connects it to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context so that context lookups and layout
 * inflation go through the fragment component, and injects fields once on attach. Both onAttach
 * overloads build the context wrapper before injecting, and the injected flag makes injection
 * happen only once.
 */
package com.jalbenex.feature.creditline.ibanselection;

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

public abstract class Hilt_CreditLineIbanSelectionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() sees a fully built manager from
   * any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection starts so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  public android.content.ContextWrapper contextWrapper;

  /**
   * Taken from the same base context as the wrapper and decides whether getContext may go past a
   * null base context.
   */
  public boolean contextFixApplied;

  @Override
  public Context getContext() {
    // While detached with no base context, the fragment reports no context unless
    // contextFixApplied was set; otherwise it returns the Hilt wrapper, building it on first use.
    if (super.getContext() == null && !contextFixApplied) {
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
   * Returns the generated {@link FragmentComponentManager} that manages the
   * injector for this fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Fast check without the lock, then a recheck inside it, so only one manager is ever created
    // even under concurrent first calls.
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
   * Creates the component manager used to manage the component and its dependencies. Override
   * if an alternative component manager is needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    // The wrapper is built once, from the first base context seen, and kept while later calls
    // reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a component-aware wrapper lets views inflated by this fragment
    // obtain their dependencies from the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CreditLineIbanSelectionFragment_GeneratedInjector) this.generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper already exists and was built for a different activity than the one now
    // attaching; the message text is loaded through NativeHelper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, NativeHelper.getString(24294));
    initContext();
    injectIfNecessary();
  }
}
