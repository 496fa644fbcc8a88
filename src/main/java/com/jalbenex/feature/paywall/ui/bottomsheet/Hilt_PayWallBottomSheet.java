/*
 * Base class that connects the paywall bottom sheet to Hilt's fragment injection. On attach,
 * injectContext builds a context wrapper once, and inject then passes the instance to the
 * component's injector, at most once per instance. getContext and onGetLayoutInflater expose that
 * wrapper, so lookups and inflated views resolve through the fragment component. componentManager
 * creates that component lazily under componentLock. ViewModels come from Hilt's default fragment
 * factory, layered over the platform factory.
 */
package com.jalbenex.feature.paywall.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.strings.NativeHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayWallBottomSheet extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by injectContext and non-null from then on; getContext returns it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment's base context has
   * gone.
   */
  public boolean contextInjected;

  /**
   * Volatile, so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits injection to a single run.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and the flag is false, this returns null; otherwise the wrapper
    // is built if needed and returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void injectContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PayWallBottomSheet_GeneratedInjector) generatedComponent()).injectPayWallBottomSheet(UnsafeCasts.<PayWallBottomSheet>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    inject();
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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached; otherwise the check fails
    // with a message fetched from NativeHelper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, NativeHelper.getString(22259));
    injectContext();
    inject();
  }
}
