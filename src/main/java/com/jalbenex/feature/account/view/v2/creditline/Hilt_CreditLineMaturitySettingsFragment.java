/*
 * Base class for the bottom-sheet CreditLineMaturitySettingsFragment that ties it to a fragment
 * component and injects it once on attach. Attaching builds a context wrapper and then injects
 * through the lazily created component manager. getContext and layout inflation hand out that
 * wrapper, and the default view-model factory goes through Hilt. These fields are never reset
 * here.
 */
package com.jalbenex.feature.account.view.v2.creditline;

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

public abstract class Hilt_CreditLineMaturitySettingsFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * Created at most once by componentManager. It is volatile so that the unlocked first read sees
   * a fully published reference.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Provides a component manager that manages components scoped to this {@link Fragment}.
   */
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking: the second null test inside the lock stops two threads that
    // both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, when the wrapper is built, and it controls what getContext returns
      // after the base context is gone.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, for example after detach, this returns null unless the fix is
    // disabled. In that case it returns the wrapper built at attach.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must point to the same activity. Reattaching to a
    // different activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.decode(25219));
    ensureContext();
    injectOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the superclass call has already gone through the other overload, ensureContext and the
    // injected flag make these calls do nothing.
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around this fragment, so they can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    // Fields are set at most once, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((CreditLineMaturitySettingsFragment_GeneratedInjector) generatedComponent()).injectCreditLineMaturitySettingsFragment((CreditLineMaturitySettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through the component, and other view models fall back to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
