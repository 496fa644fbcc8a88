/*
 * Base for DisplayFragmentImpl that ties the fragment to its component and injects it. On attach,
 * initializeComponentContext wraps the host context once. inject then fetches the component lazily
 * through componentManager and calls DisplayFragmentImpl_GeneratedInjector at most once.
 * getContext and onGetLayoutInflater hand out wrapped contexts so that views and lookups see the
 * fragment component. getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory.
 */
package com.jalbenex.feature.display.view.fragment;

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

public abstract class Hilt_DisplayFragmentImpl extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Checks that an already created context wrapper belongs to the given activity, then injects.
   *
   * @param activity which is attached to the fragment.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws if a wrapper already exists and was built for a different activity; a null wrapper,
    // as on the first attach, passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, app.strings.NativeHelper.decode(10255));
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the base context is null and contextFixed is false, null is returned instead of a
    // wrapper. Otherwise the wrapper is created if needed and returned. contextFixed comes from
    // the FragmentGetContextFix flag.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated by this fragment resolve
    // against the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return this Fragment's generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first null check skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager.
   *
   * @return FragmentComponentManager
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only once, so later calls keep the first wrapper, which is why onAttach(Activity)
      // checks it against the new activity. contextFixed is read from the flag for the same base
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // If both onAttach overloads run for one attach, the null check in initializeComponentContext
    // and the injected flag make the second pass do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component is resolved. generatedComponent may create the
      // component manager here on first use.
      injected = true;
      ((DisplayFragmentImpl_GeneratedInjector) generatedComponent()).injectDisplayFragmentImpl(UnsafeCasts.unsafeCast(this));
    }
  }
}
