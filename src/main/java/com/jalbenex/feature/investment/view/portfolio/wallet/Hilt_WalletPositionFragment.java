/*
 * Adds Hilt wiring to WalletPositionFragment. It wraps the host context so that lookups reach the
 * fragment component, builds that component's manager lazily, and injects the subclass's fields
 * once on attach. Both onAttach overloads run initializeComponentContext before inject, so the
 * wrapper exists before the component is resolved. getContext, the layout inflater and the default
 * ViewModel factory all go through this same wrapper or manager. The injected flag stops a
 * repeated attach from injecting a second time.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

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

/**
 * Generated Hilt base class of {@link WalletPositionFragment}; sets up its component context and
 * injects it on attach.
 */
public abstract class Hilt_WalletPositionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapped host context. It is created on the first attach, or on the first getContext
   * call while a host exists, and nothing here resets it.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext keeps returning
   * the wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a later onAttach call skips injection; the injector
   * method here is injectWalletPositionFragment.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // After detach the host context is null. Unless the fix is disabled, callers then get null
    // instead of an old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WalletPositionFragment_GeneratedInjector)generatedComponent()).injectWalletPositionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity: a wrapper made earlier must lead back to the
    // activity being attached now.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, NativeHelper.getString(2557));
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater on a wrapped context so that views inflated through it can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the lock is taken only while no manager exists, and the second check
   * keeps two threads from building two managers.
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

  /**
   * Overridable hook for the manager that componentManager caches.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
