/*
 * Supplies CPSTrackerImpl instances for injection. get() takes a Context from contextProvider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new tracker.
 */
package com.jalbenex.feature.cps.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class CPSTrackerImpl_Factory implements Factory<CPSTrackerImpl> {

    public Provider<Context> contextProvider;

    public static CPSTrackerImpl newInstance(Context context) {
        return new CPSTrackerImpl(context);
    }

    @Override // javax.inject.Provider
    public CPSTrackerImpl get() {
        // contextProvider must be assigned before the first get(), or this line throws a
        // NullPointerException.
        return newInstance(this.contextProvider.get());
    }
}
