/*
 * Adds the injection lifecycle to the IBAN variant of RecipientsListFragment, with its own wrapper
 * and flags. Attaching wraps the host context once, then injects the RecipientsListIbansFragment
 * fields through the component reached by casting this to GeneratedComponentManagerHolder.
 * getContext and the layout inflater hand out wrappers tied to the component.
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

public abstract class Hilt_RecipientsListIbansFragment extends RecipientsListFragment {
    public ContextWrapper fragmentComponentContext;
    /**
     * Set from a library flag on the first wrap; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean fragmentContextCreated;
    public boolean fragmentInjected = false;

    private void initializeFragmentComponentContext() {
        if (this.fragmentComponentContext == null) {
            this.fragmentComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only while the wrapper is null, so the first attached context is the one kept.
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
            // Separate from the parent's flag, so this override injects this subclass once no
            // matter how many attach callbacks reach it.
            this.fragmentInjected = true;
            ((RecipientsListIbansFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RecipientsListIbansFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentComponentContext;
        // A wrapper kept from an earlier attach must belong to this same activity, or checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeHelper.getString(7303));
        initializeFragmentComponentContext();
        inject();
    }
}
