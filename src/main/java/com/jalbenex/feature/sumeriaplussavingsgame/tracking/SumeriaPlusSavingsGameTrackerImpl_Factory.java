/*
 * Creates a SumeriaPlusSavingsGameTrackerImpl from a single Context, fetched from contextProvider
 * on every get() call, so this factory shares no instance between calls.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata gives the Context dependency Hilt's ApplicationContext qualifier.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SumeriaPlusSavingsGameTrackerImpl_Factory
    implements Factory<SumeriaPlusSavingsGameTrackerImpl> {
    public Provider<Context> contextProvider;

    public static SumeriaPlusSavingsGameTrackerImpl newInstance(Context context) {
        return new SumeriaPlusSavingsGameTrackerImpl(context);
    }

    @Override
    public SumeriaPlusSavingsGameTrackerImpl get() {
        return newInstance(contextProvider.get());
    }
}
