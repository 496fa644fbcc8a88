/*
 * Sets up dependency injection for the investment portfolio fragment before its own code runs. On
 * attach it wraps the host context in a component context, builds the fragment component lazily
 * under a lock, and injects the fragment's fields exactly once. The same wrapped context is then
 * handed out through getContext, the layout inflater and the view model factory, so everything the
 * fragment creates resolves against this component.
 */
package com.jalbenex.feature.investment.view.portfolio;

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

public abstract class Hilt_InvestmentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager
   * published by another thread; componentManagerLock guards the one-time creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set to true once the fragment has been injected.
  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context (before attach or after detach) null is returned as a plain fragment
    // would, unless the platform flag read in injectContext turns this check off, in which case
    // the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super
        .getDefaultViewModelProviderFactory());
  }

  /**
   * Get the ComponentManager for this class. Subclasses should not override this method. If an
   * override is necessary, override {@link #createComponentManager} instead.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads from both
    // calling createComponentManager and ending up with different components.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public final void injectContext() {
    // The wrapper is built only on the first call, so repeated attaches keep the same context and
    // the same flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper makes views inflated by this fragment see
    // the fragment component rather than the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach overload calling this again does
      // nothing; if inject throws, the flag stays true and injection is not retried.
      injected = true;
      ((InvestmentFragment_GeneratedInjector) (this.generatedComponent()))
          .inject(UnsafeCasts.<InvestmentFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists, it must belong to this same activity; reattaching to another
    // activity fails here with an IllegalStateException carrying the message from NativeHelper.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        NativeHelper.getString(11881));
    this.injectContext();
    this.injectIfNecessary();
  }
}
