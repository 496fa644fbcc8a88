/*
 * Base class for DiscoverFragment that ties the fragment to a Hilt FragmentComponent. A lazily
 * created FragmentComponentManager supplies the component. A wrapped context makes getContext()
 * and the layout inflater resolve against that component. The first onAttach call injects the
 * fragment's fields through DiscoverFragment_GeneratedInjector, and each onAttach sets up the
 * context wrapper before injecting.
 */
package com.jalbenex.feature.humanbanking.bank.discover;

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

import app.strings.NativeHelper;

public abstract class Hilt_DiscoverFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean getContextFixed;

  /**
   * Volatile so the double-checked null test in componentManager() sees a fully built manager on
   * any thread; componentManagerLock guards its one-time creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and getContextFixed is false; when the flag
    // is true, the existing wrapper is still returned after the base context is gone.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once and then reused. getContextFixed is read from the same base context at that
      // moment.
      contextWrapper= FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must belong to the activity now attaching; otherwise
    // checkState throws with a message fetched from NativeHelper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, NativeHelper.getString(10994));
    initContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated through it reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload and any later attach
      // skip injection.
      injected = true;
      ((DiscoverFragment_GeneratedInjector) generatedComponent()).inject(((DiscoverFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
