/*
 * Base fragment that gives HumanBankingMessagesFragment its Hilt component and injected fields. On
 * attach it wraps the host context once in componentContext, then injects through a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and lookups see the fragment component. getDefaultViewModelProviderFactory routes view
 * models through Hilt's fragment factory.
 */
package com.jalbenex.feature.humanbanking.bank.messages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.strings.NativeHelper;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingMessagesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext from the context at first attach and never reset here, so
   * reattaching reuses it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the
   * wrapped context after detach; when false, it returns null once the fragment is detached.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checks that a reattach goes to the same activity the wrapper was built for. A different
    // activity fails checkState with an IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, NativeHelper.a(6675));
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) already runs the onAttach(Activity) override when the host is an
    // activity. The guards in ensureContext and inject make this second pair of calls a no-op.
    ensureContext();
    inject();
  }

  public final void ensureContext() {
    // Only the first call builds the wrapper; later calls keep it, so the wrapper stays tied to
    // the first host context.
    if (componentContext == null) {
      // super.getContext() bypasses this class's override, which would call ensureContext again
      // and recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With contextFixApplied false this returns
    // null; with true it falls through and returns the stored wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views inflated by this fragment resolve the
    // fragment's component from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so Hilt view models receive their
    // bindings and other view models fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Non-final, so a subclass may override it; componentManager calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager is set, and the
    // second check inside stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Fields are injected once per instance, even though both onAttach overloads reach this call.
    if (!injected) {
      injected = true;
      ((HumanBankingMessagesFragment_GeneratedInjector) generatedComponent()).injectFragment(((HumanBankingMessagesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
