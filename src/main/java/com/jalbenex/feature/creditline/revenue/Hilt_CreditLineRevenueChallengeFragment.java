/*
 * Base fragment that sets up dependency injection for the revenue challenge fragment. On attach it
 * wraps the host context once, lazily builds a FragmentComponentManager and calls inject, which
 * casts the component to the fragment's injector interface to fill the fields. getContext and the
 * layout inflater hand out wrappers tied to this fragment. The default view model factory is
 * replaced by Hilt's.
 */
package com.jalbenex.feature.creditline.revenue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeHelper;

public abstract class Hilt_CreditLineRevenueChallengeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and then reused, so every caller of getContext sees the same
   * wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the flag check reports the context fix disabled; getContext then keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean hasFixedContext;

  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject run its body once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and hasFixedContext is false.
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models bound through Hilt are created from this
    // fragment's component, with the default factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the ComponentManager which manages this Fragment's component relationships.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once a manager exists; the second check, inside the lock,
    // keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Create a new ComponentManager for this Fragment of type
   * FragmentComponentManager. Override this to return something else.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // ensureContextWrapper reads super.getContext(), so it runs only after the superclass attach.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper so that views inflated through it can reach this
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so the second onAttach call and any reentrant call return early.
    injected = true;
    ((CreditLineRevenueChallengeFragment_GeneratedInjector) this.generatedComponent())
        .injectCreditLineRevenueChallengeFragment(UnsafeCasts.unsafeCast(this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Throws IllegalStateException if the fragment was first wrapped for one activity and is now
    // attached to another, since the wrapper and component from the first attach are kept.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, NativeHelper.decode(22582));
    ensureContextWrapper();
    inject();
  }
}
