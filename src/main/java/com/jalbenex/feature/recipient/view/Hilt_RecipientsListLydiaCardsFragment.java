/*
 * Adds the injection lifecycle to the card-list variant of RecipientsListFragment, with its own
 * wrapper and flags. Attaching wraps the host context once, then injects this subclass's fields
 * through the component reached by casting this to GeneratedComponentManagerHolder. getContext and
 * the layout inflater hand out component-aware wrappers.
 */
package com.jalbenex.feature.recipient.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeHelper;

public abstract class Hilt_RecipientsListLydiaCardsFragment extends RecipientsListFragment {
    public ContextWrapper fragmentComponentContext;
    /**
     * Holds the library flag read on the first wrap; when true, getContext still returns the
     * wrapper once the base context is null.
     */
    public boolean fragmentContextCreated;
    public boolean fragmentInjected = false;

    private void initializeFragmentComponentContext() {
        if (this.fragmentComponentContext == null) {
            this.fragmentComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Guarded by the null check, so later attaches reuse the first wrapper rather than
            // building a new one.
            this.fragmentContextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.fragmentContextCreated) {
            return null;
        }
        initializeFragmentComponentContext();
        return this.fragmentComponentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeFragmentComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void inject() {
        if (!this.fragmentInjected) {
            // The flag is set before the injector call and is separate from the parent's flag, so
            // repeated attach callbacks inject this subclass once.
            this.fragmentInjected = true;
            ((RecipientsListLydiaCardsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecipientsListLydiaCardsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentComponentContext;
        // Throws through checkState when an earlier wrapper points to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(23003));
        initializeFragmentComponentContext();
        inject();
    }
}
