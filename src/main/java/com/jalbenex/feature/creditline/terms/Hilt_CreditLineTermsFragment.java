/*
 * Base bottom-sheet fragment that wires CreditLineTermsFragment into Hilt. On attach it wraps the
 * host context through FragmentComponentManager and then injects once through the fragment
 * component. componentManager builds that component's manager lazily under a lock. getContext and
 * the layout inflater hand out the wrapped context, and the default view-model factory goes
 * through Hilt's fragment factories.
 */
package com.jalbenex.feature.creditline.terms;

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

public abstract class Hilt_CreditLineTermsFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, created on the first attach or getContext and then reused; this class
   * never clears it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper; when true, getContext returns the existing wrapper even after
   * the base context has gone null.
   */
  public boolean contextFixed;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation in componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CreditLineTermsFragment() {
    super();
  }

  public Hilt_CreditLineTermsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initContextWrapper() {
    // Only the first call wraps; later calls keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper so the check sees only a wrapper left by an earlier attach.
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must come from the same activity as the first
    Preconditions.checkState(contextWrapper == null ||
            FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(8841));
    // The wrapper is built before inject runs; on a later attach, inject does nothing because of
    // its flag.
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Not attached yet: no context unless the get-context fix is disabled
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Wraps lazily if no attach has done so yet.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment get a context wrapped for this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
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
   * An overridable hook; componentManager calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Keeps both onAttach paths from injecting twice; the flag is set before the call, so a failed
    // inject is not retried.
    if (!injected) {
      injected = true;
      ((CreditLineTermsFragment_GeneratedInjector) generatedComponent()).inject((CreditLineTermsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory into Hilt's fragment factory, which falls back to it for view models
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
