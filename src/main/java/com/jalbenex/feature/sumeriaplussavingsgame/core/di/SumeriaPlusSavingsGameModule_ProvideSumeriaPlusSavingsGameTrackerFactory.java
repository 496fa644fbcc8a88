/*
 * Supplies the SumeriaPlusSavingsGameTracker interface. get() takes a
 * SumeriaPlusSavingsGameTrackerImpl from implProvider and routes it through
 * module.provideSumeriaPlusSavingsGameTracker. Both fields must be set before the first call.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di;

import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker;
import com.jalbenex.feature.sumeriaplussavingsgame.tracking.SumeriaPlusSavingsGameTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is noted only as metadata; this factory stores nothing, so every get() call goes
 * back through implProvider and the module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusSavingsGameModule_ProvideSumeriaPlusSavingsGameTrackerFactory
    implements Factory<SumeriaPlusSavingsGameTracker> {
    public Provider<SumeriaPlusSavingsGameTrackerImpl> implProvider;
    public SumeriaPlusSavingsGameModule module;

    /**
     * A null result from the module becomes a NullPointerException.
     */
    public static SumeriaPlusSavingsGameTracker provideSumeriaPlusSavingsGameTracker(SumeriaPlusSavingsGameModule module, SumeriaPlusSavingsGameTrackerImpl impl) {
        return Preconditions.checkNotNullFromProvides(module.provideSumeriaPlusSavingsGameTracker(impl));
    }

    @Override
    public SumeriaPlusSavingsGameTracker get() {
        return provideSumeriaPlusSavingsGameTracker(module, implProvider.get());
    }
}
