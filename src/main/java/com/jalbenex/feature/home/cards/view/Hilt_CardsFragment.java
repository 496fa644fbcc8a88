/*
 * Hilt base for CardsFragment on top of HomeFragment. On either onAttach it builds one Hilt
 * context wrapper and then injects the fragment once through CardsFragment_GeneratedInjector,
 * reached by casting this to GeneratedComponentManagerHolder. getContext() returns that wrapper,
 * and onGetLayoutInflater() wraps the inflater, so the fragment and the views it inflates see
 * Hilt's fragment context. Both onAttach overloads follow the same order: wrapper first, then
 * injection.
 */
package com.jalbenex.feature.home.cards.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.jalbenex.feature.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.strings.NativeHelper;

public abstract class Hilt_CardsFragment extends HomeFragment {
    /**
     * Makes inject() idempotent, since both onAttach overloads call it; it is set before the
     * component call, so re-entry returns early.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CardsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardsFragment((CardsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public ContextWrapper componentContext2;

    public boolean contextFixApplied2;

    /**
     * Runs its body only once, because componentContext2 is never reset here. The flag records
     * whether Hilt's getContext fix is disabled, which decides what getContext() returns once the
     * fragment has no host context.
     */
    private void initCardsComponentContext() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initCardsComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and contextFixApplied2 is false,
        // so the result is null. After attach with the fix disabled, contextFixApplied2 is true,
        // so the cached wrapper is still returned after detach.
        if (super.getContext() == null && !contextFixApplied2) {
            return null;
        }
        initCardsComponentContext();
        return componentContext2;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper tied to this fragment, so views inflated here get a
        // context linked to the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // belongs to this same activity. Reattaching to a different activity fails with the
        // message NativeHelper supplies.
        Preconditions.checkState(
                componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity,
                NativeHelper.getString(4215));
        initCardsComponentContext();
        inject();
    }
}
