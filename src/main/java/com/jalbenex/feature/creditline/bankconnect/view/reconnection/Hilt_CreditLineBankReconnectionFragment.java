/*
 * Base bottom-sheet fragment that connects CreditLineBankReconnectionFragment to Hilt.
 * componentManager creates one FragmentComponentManager on first use and reuses it. On attach,
 * ensureContext wraps the host context and inject runs once per instance, passing the fragment to
 * the component through the injector interface. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory go through the same manager, so views and view models see the
 * Hilt context and factory.
 */
package com.jalbenex.feature.creditline.bankconnect.view.reconnection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.strings.NativeHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditLineBankReconnectionFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper baseContext;

  public boolean contextFixed;

  /**
   * volatile so the double-checked locking in componentManager makes a fully built manager visible
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CreditLineBankReconnectionFragment() {
  }

  public Hilt_CreditLineBankReconnectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the locked check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    // The context is wrapped only once; contextFixed records the FragmentGetContextFix flag read
    // from that same context.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment super.getContext() is null, and null is returned unless contextFixed was
    // set earlier.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Fails if baseContext was already wrapped for a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, NativeHelper.getString(11758));
    ensureContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  public void inject() {
    // The flag keeps injection to a single run even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((CreditLineBankReconnectionFragment_GeneratedInjector) generatedComponent()).inject((CreditLineBankReconnectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
