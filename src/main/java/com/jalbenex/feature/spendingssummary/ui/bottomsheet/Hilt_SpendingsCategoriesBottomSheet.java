/*
 * Base bottom sheet that gives the spendings categories sheet a Hilt fragment component and
 * injects its fields once it is attached. A FragmentComponentManager, created on first use,
 * supplies the component. Both onAttach overloads build a wrapped context and then call inject.
 * getContext and the layout inflater hand out wrapped contexts, and the default view model factory
 * is routed through Hilt.
 */
package com.jalbenex.feature.spendingssummary.ui.bottomsheet;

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

public abstract class Hilt_SpendingsCategoriesBottomSheet extends BottomSheetDialogFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that is tied to this fragment's component; it is built once by
   * ensureComponentContext.
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Volatile so that, under the double-checked creation in componentManager, other threads see a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, it must belong to this same activity; otherwise the state check
    // throws with a stored message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, NativeHelper.getString(17158));
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super returns null, and this method also returns null when
    // the flag is off.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper of its own context lets views inflated here reach this
    // fragment's component.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void ensureComponentContext() {
    // Runs only while no wrapper exists, so later calls keep the first wrapper and the first flag
    // value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Fragment's Context overload of onAttach also calls the Activity overload, so without this
    // flag injection would run twice.
    if (injected) {
      return;
    }
    injected = true;
    ((SpendingsCategoriesBottomSheet_GeneratedInjector) generatedComponent())
        .injectBottomSheet((SpendingsCategoriesBottomSheet) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
