/*
 * Gives the update-limit bottom sheet, a BottomSheetDialogFragment, Hilt injection.
 * componentManager lazily builds the fragment component's manager; on attach the host context is
 * wrapped and the fragment injected once through its entry point, and getContext, inflated layouts
 * and the default view model factory all go through Hilt.
 */
package com.jalbenex.feature.lydiacard.view.fragment;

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

public abstract class Hilt_LydiaCardUpdateLimitBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the first injection call and never cleared here, so later attaches skip injection.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Only entered while no manager exists; the second null check inside stops a thread that
      // waited on the lock from building another.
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

  @Override
  public Context getContext() {
    // Null when not attached unless contextFixed is true, in which case the earlier wrapper is
    // still returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded once with the first wrapper; it later decides whether getContext may return that
      // wrapper after detach.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Idempotent: only the first of the onAttach calls reaches the injector.
   */
  public void injectUpdateLimitBottomSheetFragment() {
    if (!injected) {
      injected = true;
      ((LydiaCardUpdateLimitBottomSheetFragment_GeneratedInjector) generatedComponent()).injectLydiaCardUpdateLimitBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Needs super.onAttach done first, so the host context exists when the wrapper is built.
    ensureContext();
    injectUpdateLimitBottomSheetFragment();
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
    ContextWrapper wrappedActivity = contextWrapper;
    // Guards against reusing a wrapper built for a different activity; when it fails, it throws
    // with the NativeHelper.a(22669) message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, NativeHelper.a(22669));
    ensureContext();
    injectUpdateLimitBottomSheetFragment();
  }
}
