/*
 * Bridges the flipping types from the shared Kodein container into Hilt's application-wide graph.
 * Each provider asks SharedAppInjector.injector for its type through a direct lookup. Because of
 * @Singleton, Hilt keeps that first result for the life of the singleton component. The container
 * must already hold a binding for each type when Hilt first asks for it, or the lookup throws.
 */
package com.jalbenex.core.featureflipping.di

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.mobileshared.feature.flipping.usecase.ClearFlipping
import com.jalbenex.mobileshared.feature.flipping.usecase.SyncFlippingIfNeeded

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.kodein.di.direct
import org.kodein.di.instance

@InstallIn(SingletonComponent::class)
@Module
class FlippingModule {

    @Singleton
    @Provides
    fun provideFlippingState(): FlippingState {
        // The return type is inferred from the declared FlippingState. The other providers name
        // their type in instance<...>() instead.
        return SharedAppInjector.injector.direct.instance()
    }

    @Singleton
    @Provides
    fun providesClearFlipping() =
        SharedAppInjector.injector.direct.instance<ClearFlipping>()

    @Singleton
    @Provides
    fun providesFlippingLocalRepository() =
        SharedAppInjector.injector.direct.instance<FlippingLocalRepository>()

    @Singleton
    @Provides
    fun providesSyncFlippingIfNeeded() =
        SharedAppInjector.injector.direct.instance<SyncFlippingIfNeeded>()

}
