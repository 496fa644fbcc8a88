/*
 * Hilt base for ShopCardsPageFragmentCards, built on CardsTabListFragment. On attach it builds its
 * own context wrapper once and injects through ShopCardsPageFragmentCards_GeneratedInjector.
 * getContext() and the layout inflater expose that wrapper in place of whatever the superclass
 * provides.
 */
package com.jalbenex.feature.home.cards.view;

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

public abstract class Hilt_ShopCardsPageFragmentCards extends CardsTabListFragment {
    public boolean injected = false;

    /**
     * Replaces the inherited inject(), so any inherited caller of inject(), including a superclass
     * onAttach, reaches this version. The flag then turns the second call into a no-op.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ShopCardsPageFragmentCards_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShopCardsPageFragmentCards((ShopCardsPageFragmentCards) UnsafeCasts.unsafeCast(this));
        }
    }

    public ContextWrapper componentContext3;

    public boolean contextFixApplied3;

    /**
     * Builds the wrapper from super.getContext(), which here is the superclass's own getContext()
     * result and not necessarily the raw host context.
     */
    private void initShopCardsComponentContext() {
        if (componentContext3 == null) {
            componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initShopCardsComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass reports no context and the fix flag is false;
        // otherwise the cached wrapper is returned, created on first use.
        if (super.getContext() == null && !contextFixApplied3) {
            return null;
        }
        initShopCardsComponentContext();
        return componentContext3;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from the superclass is cloned again into a wrapper for this fragment, so
        // inflated views see this class's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the cached wrapper points at a different activity than the one now attaching; a
        // null wrapper, as on first attach, always passes.
        Preconditions.checkState(
                componentContext3 == null || FragmentComponentManager.findActivity(componentContext3) == activity,
                NativeHelper.getString(16743));
        initShopCardsComponentContext();
        inject();
    }
}
