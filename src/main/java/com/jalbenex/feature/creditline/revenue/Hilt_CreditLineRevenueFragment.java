/*
 * Base fragment that sets up dependency injection for the revenue fragment. On attach it wraps the
 * host context once, lazily creates a FragmentComponentManager and calls inject, which casts the
 * component to the fragment's injector interface to fill the fields. getContext and the layout
 * inflater return wrappers bound to this fragment. The default view model factory is swapped for
 * Hilt's.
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

public abstract class Hilt_CreditLineRevenueFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context the first time it is needed and reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the flag check reports the context fix disabled; getContext then returns the wrapper
   * even after the host context is cleared.
   */
  public boolean hasFixedContext;

  /**
   * Volatile so the double-checked lock in componentManager() publishes a completely built manager
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject do its work once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and hasFixedContext is false.
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models come from this fragment's component;
    // other view models fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the ComponentManager which manages this Fragment's component relationships.
   */
  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock once a manager exists; the inner check, under the lock,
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
    // ensureContextWrapper reads super.getContext(), so it follows the superclass attach.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper so that views inflated with it can reach this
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
    // Set before injecting, so the second onAttach call or a reentrant call returns early.
    injected = true;
    ((CreditLineRevenueFragment_GeneratedInjector) this.generatedComponent())
        .injectCreditLineRevenueFragment(UnsafeCasts.unsafeCast(this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Throws IllegalStateException when the existing wrapper belongs to a different activity than
    // the one now attaching, since the wrapper and component from the first attach are reused.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, NativeHelper.decode(19243));
    ensureContextWrapper();
    inject();
  }
}
