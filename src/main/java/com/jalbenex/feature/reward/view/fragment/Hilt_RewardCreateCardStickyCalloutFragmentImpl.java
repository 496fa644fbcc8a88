/*
 * Base class that hooks the callout fragment into Hilt injection. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the concrete
 * RewardCreateCardStickyCalloutFragmentImpl through its generated entry point. getContext and
 * onGetLayoutInflater return wrapped contexts, so callers and inflated views see the fragment
 * component. The wrapper is built once and reused. The injected flag keeps injection to a single
 * pass, even though both onAttach overloads trigger it.
 */
package com.jalbenex.feature.reward.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.jalbenex.feature.reward.view.RewardCreateCardStickyCalloutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeHelper;

/**
 * A fragment that extends Android Fragment with Hilt.
 */
public abstract class Hilt_RewardCreateCardStickyCalloutFragmentImpl extends RewardCreateCardStickyCalloutFragment {
  public ContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix reports for the base context when the wrapper is built.
   * getContext reads it to decide whether to keep returning the wrapper once the fragment has no
   * context of its own.
   */
  public boolean contextFixApplied5;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // When detached (no base context) and the flag is false, this returns null rather than a stale
    // wrapper. When the flag is true, the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied5) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  private void ensureComponentContext() {
    // Only the first call builds the wrapper and reads the flag; every later call, including from
    // getContext, reuses them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context means views inflated by this fragment resolve
    // the fragment's Hilt component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void injectFragment() {
    // The flag is set before the injector call, so a second onAttach, or a re-entrant call, skips
    // injection.
    if (!injected) {
      injected = true;
      ((RewardCreateCardStickyCalloutFragmentImpl_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectRewardCreateCardStickyCalloutFragmentImpl((RewardCreateCardStickyCalloutFragmentImpl) UnsafeCasts.unsafeCast(this));
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects attaching to a different activity. If a wrapper already exists, it must resolve to
    // this same activity, otherwise checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.decode(18858));
    ensureComponentContext();
    injectFragment();
  }
}
