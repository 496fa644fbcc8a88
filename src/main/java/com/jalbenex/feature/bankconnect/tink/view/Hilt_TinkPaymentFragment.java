/*
 * Wires Hilt injection into a TinkWebViewFragment subclass. On attach, it wraps the host context
 * in a component-aware ContextWrapper, then injects the fragment once through
 * TinkPaymentFragment_GeneratedInjector. The FragmentComponentManager is created lazily under a
 * lock and backs both injection and generatedComponent(). getContext() and onGetLayoutInflater
 * return the wrapped context, so lookups and inflated views resolve against the fragment's
 * component, and view models go through Hilt's fragment factory.
 */
package com.jalbenex.feature.bankconnect.tink.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TinkPaymentFragment extends TinkWebViewFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context. It stays null until the first attach or getContext() call and is then
   * kept, since initializeComponentContext only assigns it while it is null.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixed;

  /**
   * Ensures the members injector runs at most once, although both onAttach overloads reach
   * injectIfNeeded.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // When the fragment has no host context, returns null unless contextFixed recorded that the
    // getContext fix is disabled, in which case the existing wrapper is returned.
    if(super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated here can look up this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*interceptor=*/ this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Captured once alongside the wrapper, so getContext() behaves consistently from then on.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if an existing wrapper points at a different activity, meaning the fragment was
    // attached to a new host while keeping its old component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity ) == activity, app.strings.O.a(23857));
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Flag set before injecting, so a later call from the other onAttach overload does nothing.
      injected = true;
      ((TinkPaymentFragment_GeneratedInjector) generatedComponent()).injectTinkPaymentFragment(UnsafeCasts.unsafeCast(/*fragment=*/ this));
    }
  }

  @Override
  public final Object generatedComponent(
) {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field skips the lock after creation, and the inner
    // check keeps two racing threads from each creating a manager.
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
   * Creates a new component manager that resolves the component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models obtained from this fragment
    // can have injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
