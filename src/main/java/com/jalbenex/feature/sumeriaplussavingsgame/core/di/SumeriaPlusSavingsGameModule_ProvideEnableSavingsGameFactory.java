/*
 * Supplies the EnableSavingsGame use case. get() resolves an EnableSavingsGameImpl from
 * implProvider and passes it through module.provideEnableSavingsGame, so the interface binding
 * depends on the impl binding; implProvider and module must be set first.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di;

import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame;
import com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase.EnableSavingsGameImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SumeriaPlusSavingsGameModule_ProvideEnableSavingsGameFactory
    implements Factory<EnableSavingsGame> {
    public Provider<EnableSavingsGameImpl> implProvider;
    public SumeriaPlusSavingsGameModule module;

    /**
     * Works without a factory instance; if the module method returns null, this throws a
     * NullPointerException rather than returning it.
     */
    public static EnableSavingsGame provideEnableSavingsGame(SumeriaPlusSavingsGameModule module, EnableSavingsGameImpl impl) {
        return Preconditions.checkNotNullFromProvides(module.provideEnableSavingsGame(impl));
    }

    @Override
    public EnableSavingsGame get() {
        return provideEnableSavingsGame(module, implProvider.get());
    }
}
