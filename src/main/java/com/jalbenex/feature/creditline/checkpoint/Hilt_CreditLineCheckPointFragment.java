/*
 * Base class that connects CreditLineCheckPointFragment to Hilt. On attach it wraps the host
 * context and then injects the fragment's fields once through the fragment component. The
 * component manager is created lazily with double-checked locking. getContext and the layout
 * inflater hand out wrapped contexts, so lookups made from them reach that component. The default
 * ViewModel factory is replaced so Hilt view models are built from their bindings.
 */
package com.jalbenex.feature.creditline.checkpoint;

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

public abstract class Hilt_CreditLineCheckPointFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, so a later reattach reuses the same wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the host context has gone, for
   * example after detach.
   */
  public boolean hasFixedContext;

  /**
   * Declared volatile so the double-checked lock in componentManager makes a fully built manager
   * visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injection run only on the first attach, even though both onAttach overloads call
   * injectIfNeeded.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of building a wrapper
    // around a null context.
    if (super.getContext() == null && !hasFixedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects attaching to a different activity: an existing wrapper must resolve to the same
    // activity that is now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, NativeHelper.decode(21964));
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper so views inflated for this fragment can reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call does not inject twice. If injection
      // throws, it is not retried.
      injected = true;
      ((CreditLineCheckPointFragment_GeneratedInjector) generatedComponent()).inject((CreditLineCheckPointFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: view models registered with Hilt are built by Hilt, and all
    // others fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The first null check reads the volatile field without locking. The second check, inside the
    // lock, stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
