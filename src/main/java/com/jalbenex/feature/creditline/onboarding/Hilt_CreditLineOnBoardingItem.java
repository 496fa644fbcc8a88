package com.jalbenex.feature.creditline.onboarding;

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

/**
 * Connects CreditLineOnBoardingItem to its Hilt component. On attach, initContext wraps the host
 * context once. inject then fills the item's fields through a component manager that
 * componentManager builds lazily under a lock. getContext and onGetLayoutInflater give out
 * contexts carrying the item, and view models are built through Hilt's factory. Both onAttach
 * overloads run the same steps, and the injected flag makes the repeated inject call a no-op.
 */
public abstract class Hilt_CreditLineOnBoardingItem extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext and never reset, so reattaching keeps the first host's wrapper.
   */
  public ContextWrapper componentContext;

  public boolean hasContextFix;

  public boolean injected = false;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After a detach with hasContextFix true,
    // componentContext is already set, so initContext skips its work and the earlier wrapper is
    // returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the read inside the lock prevents two threads from each creating a
    // manager, and volatile publishes the finished manager to other threads.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that carries this item fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CreditLineOnBoardingItem_GeneratedInjector) generatedComponent()).injectCreditLineOnBoardingItem((CreditLineOnBoardingItem) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity; the
    // message comes from NativeHelper.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, NativeHelper.get(9789));
    initContext();
    inject();
  }
}
