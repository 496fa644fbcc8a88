/*
 * Creates HistoryViewItemBinderImpl instances; get() and newInstance both end in the no-argument
 * constructor, so each call returns a new binder.
 */
package com.jalbenex.feature.history.view.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
public final class HistoryViewItemBinderImpl_Factory implements Factory<HistoryViewItemBinderImpl> {
    @Override
    public HistoryViewItemBinderImpl get() {
        return newInstance();
    }

    public static HistoryViewItemBinderImpl newInstance() {
        return new HistoryViewItemBinderImpl();
    }

    /**
     * A lazy single factory: the JVM initializes INSTANCE only on the first access to this nested
     * class.
     */
    public static final class InstanceHolder {
        public static final HistoryViewItemBinderImpl_Factory INSTANCE = new HistoryViewItemBinderImpl_Factory();
    }
}
