/*
 * Supplies Hilt field injection and component-aware contexts for
 * ConnectBIProviderByWebAuthFragment, which extends this abstract base on top of BaseFragment.
 * Either onAttach overload first builds a ContextWrapper around the host context, then injects
 * fields once through the component held by a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach the
 * fragment's component, and ViewModel creation goes through Hilt's fragment factory.
 * componentContext, contextFixApplied and injected are the state shared by these methods.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalbenex.core.platform.view.fragment.BaseFragment;

import app.strings.NativeHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConnectBIProviderByWebAuthFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked null check in componentManager() sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public ContextWrapper componentContext;
   /**
    * Set once in initializeContext from FragmentGetContextFix; when true, getContext keeps
    * returning the wrapper even after super.getContext() has become null.
    */
   public boolean contextFixApplied;
   /**
    * Guards injectFields, because both onAttach overloads call it and both may run for one attach.
    */
   public boolean injected;

   public Hilt_ConnectBIProviderByWebAuthFragment() {
      this.injected = false;
   }

   @Override
   public Context getContext() {
      // Returns null only when the fragment has no host context and the fix flag is false;
      // otherwise it builds the wrapper on first use, so callers get the wrapper instead of the
      // raw host context.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initializeContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory receives the superclass factory as its fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking gives exactly one FragmentComponentManager per fragment, even when
    * called from several threads.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Does its work only on the first call, so it must first run after super.onAttach, when
    * super.getContext() is non-null; both the wrapper and the fix flag are taken from that
    * context.
    */
   public final void initializeContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.injectFields();
   }

   /**
    * injected is set before the injector call, so a nested call cannot inject twice; the cast
    * assumes this object is a ConnectBIProviderByWebAuthFragment.
    */
   public void injectFields() {
      if (!this.injected) {
         this.injected = true;
         ((ConnectBIProviderByWebAuthFragment_GeneratedInjector)this.generatedComponent()).injectConnectBIProviderByWebAuthFragment((ConnectBIProviderByWebAuthFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a component-aware wrapper so views inflated by this fragment can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Fails the state check with a message from NativeHelper if a wrapper was already built for
      // a different activity than the one now attaching.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, NativeHelper.getString(26215));
      this.initializeContext();
      this.injectFields();
   }
}
