/*
 * Builds HistorySouvenirPictureViewItemBinderImpl with its no-argument constructor; get()
 * delegates to newInstance, so every call yields a new object.
 */
package com.jalbenex.feature.history.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScoped is recorded here only as metadata, and no caching happens in this class.
 */
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
public final class HistorySouvenirPictureViewItemBinderImpl_Factory implements Factory<HistorySouvenirPictureViewItemBinderImpl> {
    @Override
    public HistorySouvenirPictureViewItemBinderImpl get() {
        return newInstance();
    }

    public static HistorySouvenirPictureViewItemBinderImpl newInstance() {
        return new HistorySouvenirPictureViewItemBinderImpl();
    }

    /**
     * Holds one shared factory, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final HistorySouvenirPictureViewItemBinderImpl_Factory INSTANCE = new HistorySouvenirPictureViewItemBinderImpl_Factory();
    }
}
