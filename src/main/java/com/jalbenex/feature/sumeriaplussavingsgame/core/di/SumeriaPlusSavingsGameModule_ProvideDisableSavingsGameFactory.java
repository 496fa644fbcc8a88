/*
 * Supplies the DisableSavingsGame use case by resolving a DisableSavingsGameImpl from implProvider
 * and handing it to module.provideDisableSavingsGame, so the interface binding rests on the impl
 * binding. implProvider and module must both be set before get() runs.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di;

import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame;
import com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase.DisableSavingsGameImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SumeriaPlusSavingsGameModule_ProvideDisableSavingsGameFactory
    implements Factory<DisableSavingsGame> {
    public Provider<DisableSavingsGameImpl> implProvider;
    public SumeriaPlusSavingsGameModule module;

    /**
     * Needs no factory instance, so a caller that already holds an impl can use it directly; a
     * null result from the module throws NullPointerException.
     */
    public static DisableSavingsGame provideDisableSavingsGame(SumeriaPlusSavingsGameModule module, DisableSavingsGameImpl impl) {
        return Preconditions.checkNotNullFromProvides(module.provideDisableSavingsGame(impl));
    }

    @Override
    public DisableSavingsGame get() {
        return provideDisableSavingsGame(module, implProvider.get());
    }
}
