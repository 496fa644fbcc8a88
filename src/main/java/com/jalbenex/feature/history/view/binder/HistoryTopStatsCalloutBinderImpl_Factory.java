/*
 * Supplies HistoryTopStatsCalloutBinderImpl objects, one new instance per get() call, since the
 * binder takes no dependencies.
 */
package com.jalbenex.feature.history.view.binder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScoped value is metadata, and this factory itself never reuses an instance.
 */
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
public final class HistoryTopStatsCalloutBinderImpl_Factory implements Factory<HistoryTopStatsCalloutBinderImpl> {
    @Override
    public HistoryTopStatsCalloutBinderImpl get() {
        return newInstance();
    }

    public static HistoryTopStatsCalloutBinderImpl newInstance() {
        return new HistoryTopStatsCalloutBinderImpl();
    }

    /**
     * One factory instance serves every caller.
     */
    public static final class InstanceHolder {
        public static final HistoryTopStatsCalloutBinderImpl_Factory INSTANCE = new HistoryTopStatsCalloutBinderImpl_Factory();
    }
}
