/*
 * Hooks Hilt field injection into the lifecycle of a bottom-sheet dialog fragment. On attach,
 * ensureContext wraps the host context once, and injectFragment asks the lazily built
 * FragmentComponentManager for the component, casts it to
 * RewardActivationBottomSheetFragment_GeneratedInjector and injects this fragment. The cached
 * wrapper is what getContext returns, and layout inflaters are cloned with a component-aware
 * context, so views and view models resolve through the fragment's component. The injected flag
 * and the null checks make repeated attach callbacks do the work once.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_RewardActivationBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper componentContextWrapper;
  public boolean contextFixApplied;
  /**
   * componentManager is volatile and componentManagerLock guards its creation, so the
   * double-checked lazy initialisation below publishes a single, fully constructed manager to
   * every thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager()
  {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check runs under the lock: a thread that waited there sees the manager
        // another thread just built and does not create a second one.
        if (componentManager == null) {
          componentManager = createComponentManager(); } 
      }
    }
      return componentManager;
  }

  @Override
  public Context getContext()
  {
    // Returns null while the fragment has no host context unless the FragmentGetContextFix flag
    // was read as true. Once created, the wrapper is never cleared, so it keeps being returned
    // even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  { 
    // Hands this fragment and the superclass factory to DefaultViewModelFactories, which supplies
    // the factory used for view models requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext()
  {
    // The wrapper and the flag are set together, and only the first time. Later attaches reuse the
    // first wrapper, which is why onAttach(Activity) checks that the activity has not changed.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injection runs at most once per instance. The flag is set before the injector is called, so if
   * injection throws, a later call still returns early.
   */
  public void injectFragment() {
    if (injected) {
      return;
    }
    injected = true;
    ((RewardActivationBottomSheetFragment_GeneratedInjector) generatedComponent())
      .injectRewardActivationBottomSheetFragment(UnsafeCasts.unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // super.onAttach must run first so that super.getContext() holds the host context when
    // ensureContext builds the wrapper from it.
    ensureContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on each call, instead of reusing
    // componentContextWrapper, so views inflated from this fragment get a context tied to the
    // fragment's component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent()
  {
    // Asking componentManager() here creates the manager on first use; the first injectFragment
    // call is typically what triggers it.
    return componentManager().generatedComponent();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Blocks reattachment to a different activity: when a wrapper already exists, the activity
    // found from it must be the one passed now, because the wrapper is never rebuilt. For example,
    // attaching to activity A, detaching, and then attaching to B fails this check.
    Preconditions.checkState((componentContextWrapper == null) || (FragmentComponentManager.findActivity(componentContextWrapper) == activity), app.strings.O.a(11306));
    ensureContext();
    injectFragment();
  }
}
