/*
 * Base class that connects CreditLineACPRFragment to Hilt. Either onAttach overload builds a
 * context wrapper bound to this fragment and then injects dependencies through a lazily created
 * FragmentComponentManager. getContext and the layout inflater hand out that wrapper instead of
 * the raw host context. The default ViewModel factory is also wrapped so Hilt view models can be
 * built for this fragment.
 */
package com.jalbenex.feature.creditline.acpr;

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

public abstract class Hilt_CreditLineACPRFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null manager also sees it fully constructed; this is
   * what makes the double-checked locking in componentManager() correct.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the
   * wrapper is created; getContext uses it to decide what to return after detach.
   */
  public boolean contextFixApplied;

  /**
   * Guards inject() so the component's inject runs once even though both onAttach overloads call
   * it during one attach.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before inject() so that anything obtained during injection which
    // asks for the context sees the wrapper and not the bare host context.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views inflated through
    // it get that wrapper as their context rather than the plain activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null; null is then returned unless the
    // stored flag is true, in which case the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the standard factory so view models registered with Hilt are created from the
    // component, while other view models still fall back to the standard factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created only once per instance; later attaches reuse it, which is why onAttach(Activity)
      // checks that the wrapper belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unsynchronized null check keeps the common path lock-free, and the
   * second check inside the lock stops two threads from each creating a manager.
   */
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

  public void inject() {
    // The flag is set before inject runs, so a re-entrant or second onAttach call sees true and
    // skips injecting again.
    if (!injected) {
      injected = true;
      ((CreditLineACPRFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the activity now attaching; otherwise
    // the check throws, because the wrapper and injected fields are reused rather than rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, NativeHelper.getString(10676));
    initContextWrapper();
    inject();
  }
}
