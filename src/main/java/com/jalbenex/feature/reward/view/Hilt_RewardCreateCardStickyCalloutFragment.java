/*
 * Adds Hilt field injection to a fragment built on BaseFragment. Both onAttach overloads call
 * ensureContext, which caches a component-aware wrapper of the host context, and then
 * injectFragment, which casts the lazily created component to
 * RewardCreateCardStickyCalloutFragment_GeneratedInjector and injects this instance. getContext
 * and onGetLayoutInflater expose the wrapped context to callers and inflated views, and the
 * view-model factory is routed through DefaultViewModelFactories. All shared state lives in the
 * fields below, and each piece is filled once.
 */
package com.jalbenex.feature.reward.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardCreateCardStickyCalloutFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper componentContextWrapper;
  public boolean contextFixApplied;
  /**
   * The manager is volatile and componentManagerLock guards its creation, so componentManager()
   * can build it lazily from any thread and publish it only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext()
  {
    // A detached fragment reports a null context only while contextFixApplied is false. After the
    // first attach, the cached wrapper is returned whenever this check passes, even if the host
    // has since gone away.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  { 
    // The superclass factory is passed to DefaultViewModelFactories together with this fragment,
    // and the result serves as the default for view models created in this fragment's scope.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext()
  {
    // componentContextWrapper and contextFixApplied are computed together, only while the wrapper
    // is still null. A second attach therefore keeps the wrapper from the first one.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  /**
   * Guarded by injected, which is set before injection begins, so repeat attach callbacks and a
   * retry after an exception both return early without injecting again.
   */
  public void injectFragment() {
    if (injected) {
      return;
    }
    injected = true;
    ((RewardCreateCardStickyCalloutFragment_GeneratedInjector) generatedComponent())
      .injectRewardCreateCardStickyCalloutFragment(UnsafeCasts.unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // The order matters: super.onAttach runs before ensureContext, so super.getContext() is
    // non-null when the wrapper and flag are derived from it.
    ensureContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets a fresh wrapper around itself, not the cached componentContextWrapper, so
    // views inflated from this fragment resolve through the fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager componentManager()
  {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // This inner check, made while holding the lock, stops a second thread that queued on
          // componentManagerLock from replacing the manager the first thread created.
          componentManager = createComponentManager(); } 
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // When a wrapper already exists, this fails if it belongs to a different activity than the one
    // now attaching, because the cached wrapper is never rebuilt for the new host.
    Preconditions.checkState((componentContextWrapper == null) || (FragmentComponentManager.findActivity(componentContextWrapper) == activity), app.strings.O.a(4104));
    ensureContext();
    injectFragment();
  }

}
