/*
 * Registers the roulette feature in the singleton Hilt graph. Six use case interfaces and the
 * navigator are mapped to their implementations, and one Retrofit service is built from the
 * "gateway" Retrofit instance. Three sync classes join the shared Set<SyncUseCase> multibinding
 * next to the limits contribution, so a consumer of that set gets them without referencing
 * roulette types.
 */
package com.jalbenex.feature.core.di

import com.jalbenex.feature.roulette.RouletteNavigator
import com.jalbenex.feature.roulette.RouletteNavigatorImpl
import com.jalbenex.feature.roulette.usecase.ObserveBonusTabBadgeCount
import com.jalbenex.feature.roulette.usecase.ObserveRouletteOptState
import com.jalbenex.feature.roulette.usecase.ObserveUnscratchedRouletteItems
import com.jalbenex.feature.roulette.usecase.ScratchAllRouletteItems
import com.jalbenex.feature.roulette.usecase.SetReceiptRouletteScratched
import com.jalbenex.feature.roulette.usecase.UpdateRouletteOptState
import com.jalbenex.feature.roulette.view.domain.network.RouletteNetworkService
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveBonusTabBadgeCountImpl
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveRouletteOptStateImpl
import com.jalbenex.feature.roulette.view.domain.usecase.ObserveUnscratchedRouletteItemsImpl
import com.jalbenex.feature.roulette.view.domain.usecase.ScratchAllRouletteItemsImpl
import com.jalbenex.feature.roulette.view.domain.usecase.SetReceiptRouletteScratchedImpl
import com.jalbenex.feature.roulette.view.domain.usecase.SyncRoulette
import com.jalbenex.feature.roulette.view.domain.usecase.SyncRouletteOptState
import com.jalbenex.feature.roulette.view.domain.usecase.SyncUnscratchedRouletteItemsImpl
import com.jalbenex.feature.roulette.view.domain.usecase.UpdateRouletteOptStateImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RouletteModule {

    /**
     * These bindings have no scope, so a fresh object is handed out per injection unless the
     * implementation class is scoped itself.
     */
    @Provides
    fun provideObserveBonusTabBadgeCount(impl: ObserveBonusTabBadgeCountImpl): ObserveBonusTabBadgeCount = impl

    @Provides
    fun provideObserveUnscratchedRouletteItems(impl: ObserveUnscratchedRouletteItemsImpl): ObserveUnscratchedRouletteItems = impl

    @Provides
    fun provideObserveRouletteOptState(impl: ObserveRouletteOptStateImpl): ObserveRouletteOptState = impl

    @Provides
    fun provideScratchAllRouletteItems(impl: ScratchAllRouletteItemsImpl): ScratchAllRouletteItems = impl

    @Provides
    fun provideSetReceiptRouletteScratched(impl: SetReceiptRouletteScratchedImpl): SetReceiptRouletteScratched = impl

    @Provides
    fun provideUpdateRouletteOptState(impl: UpdateRouletteOptStateImpl): UpdateRouletteOptState = impl

    /**
     * It is a singleton, so the Retrofit proxy is created once; it uses the same "gateway"
     * instance as the limits gateway service.
     */
    @Provides
    @Singleton
    fun provideRouletteNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): RouletteNetworkService = retrofit.create(RouletteNetworkService::class.java)

    @Provides
    @Singleton
    fun provideRouletteNavigator(impl: RouletteNavigatorImpl): RouletteNavigator = impl

    @Provides
    @IntoSet
    fun provideSyncRoulette(impl: SyncRoulette): SyncUseCase = impl

    /**
     * The block body returns the same value as the expression-bodied providers above; the declared
     * return type SyncUseCase is what places it in that set.
     */
    @Provides
    @IntoSet
    fun provideSyncUnscratchedRouletteItems(impl: SyncUnscratchedRouletteItemsImpl): SyncUseCase {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncRouletteOptState(impl: SyncRouletteOptState): SyncUseCase {
        return impl
    }
}
