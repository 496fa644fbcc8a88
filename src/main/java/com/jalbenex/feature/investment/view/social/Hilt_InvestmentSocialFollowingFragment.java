/*
 * Base fragment that prepares Hilt for InvestmentSocialFollowingFragment. On attach it builds a
 * context wrapper once and then injects fields once through the fragment component, which it
 * reaches via a lazily created FragmentComponentManager. getContext() returns the wrapper instead
 * of the raw context, inflaters are cloned with a fragment-bound wrapper, and ViewModel creation
 * goes through Hilt's fragment factory.
 */
package com.jalbenex.feature.investment.view.social;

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

public abstract class Hilt_InvestmentSocialFollowingFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Set on the first initializeContext call and not reset anywhere in this class.
   */
  public ContextWrapper contextWrapper;

  /**
   * One-shot guard. The second onAttach overload or any later call leaves the fields as they are.
   */
  public boolean injected = false;

  /**
   * volatile is required so a thread that skips the lock in componentManager() never sees a partly
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only to serialize creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  @Override
  public Context getContext() {
    // Only when there is no base context and usesContextFix is false does this return null.
    // Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the fragment's own default factory, which it receives as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The outer null check avoids locking once the manager exists. The inner check prevents a
    // duplicate manager when two threads race past the outer one.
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
   * Subclasses may override this hook. It is invoked at most once per instance, from
   * componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
   * built. getContext() uses it for the null-context case.
   */
  public boolean usesContextFix;

  public final void initializeContext() {
    // Idempotent: only the first call builds the wrapper and reads the flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach must come first so the wrapped context is the attached one. inject() follows
    // once the wrapper exists.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper for this fragment, so inflated views resolve to this
    // fragment through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InvestmentSocialFollowingFragment_GeneratedInjector) this.generatedComponent()).injectInvestmentSocialFollowingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Reaching the component creates the manager on first use.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must point at the same activity. A different activity
    // fails checkState with a message from NativeHelper.getString.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(24545));
    initializeContext();
    inject();
  }
}
