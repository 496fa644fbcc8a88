/*
 * Supplies the SumeriaPlusSavingsGameNavigator interface by taking a
 * SumeriaPlusSavingsGameNavigatorImpl from implProvider and passing it through
 * module.provideSumeriaPlusSavingsGameNavigator. Both fields have to be set before get() is
 * called.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di;

import com.jalbenex.feature.sumeriaplussavingsgame.api.SumeriaPlusSavingsGameNavigator;
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here; get() keeps no instance, so each call
 * asks implProvider and the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SumeriaPlusSavingsGameModule_ProvideSumeriaPlusSavingsGameNavigatorFactory
    implements Factory<SumeriaPlusSavingsGameNavigator> {
    public Provider<SumeriaPlusSavingsGameNavigatorImpl> implProvider;
    public SumeriaPlusSavingsGameModule module;

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SumeriaPlusSavingsGameNavigator provideSumeriaPlusSavingsGameNavigator(SumeriaPlusSavingsGameModule module, SumeriaPlusSavingsGameNavigatorImpl impl) {
        return Preconditions.checkNotNullFromProvides(module.provideSumeriaPlusSavingsGameNavigator(impl));
    }

    @Override
    public SumeriaPlusSavingsGameNavigator get() {
        return provideSumeriaPlusSavingsGameNavigator(module, implProvider.get());
    }
}
