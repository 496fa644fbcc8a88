/*
 * Hilt module, installed in the singleton component, that binds the bonus tab's interfaces to
 * their implementations. It exposes two qualified repositories, a Retrofit-built network service,
 * three use cases and a tracker. It also adds two sync use cases to a shared set of SyncUseCase.
 */
package com.jalbenex.feature.bonustab.core.di

import com.jalbenex.feature.bonustab.BonusTabTracker
import com.jalbenex.feature.bonustab.data.BonusTabRepository
import com.jalbenex.feature.bonustab.data.network.service.BonusTabNetworkService
import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMe
import com.jalbenex.feature.bonustab.domain.usecase.GetBonusMeImpl
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatusImpl
import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrime
import com.jalbenex.feature.bonustab.domain.usecase.OptInOptOutBonusPrimeImpl
import com.jalbenex.feature.bonustab.domain.usecase.SyncBonusMe
import com.jalbenex.feature.bonustab.domain.usecase.SyncBonusTotalWins
import com.jalbenex.feature.bonustab.tracking.BonusTabTrackerImpl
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
class BonusTabSingletonModule {

    @Provides
    @Named("local")
    @Singleton
    fun provideBonusTabLocalRepository(impl: BonusTabRepository.Local): BonusTabRepository {
        return impl
    }

    @Provides
    @Named("network")
    @Singleton
    fun provideBonusTabNetworkRepository(impl: BonusTabRepository.Network): BonusTabRepository {
        return impl
    }

    /**
     * The proxy is created from the Retrofit instance qualified "gateway", so its base URL and
     * converters come from that instance. Being a singleton, the proxy is built once.
     */
    @Provides
    @Singleton
    fun provideBonusTabNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): BonusTabNetworkService {
        return retrofit.create(BonusTabNetworkService::class.java)
    }

    /**
     * This binding and the two below carry no scope annotation, so the binding itself adds no
     * caching.
     */
    @Provides
    fun provideGetBonusMe(impl: GetBonusMeImpl): GetBonusMe {
        return impl
    }

    @Provides
    fun provideObserveBonusPrimeStatus(
        impl: ObserveBonusPrimeStatusImpl
    ): ObserveBonusPrimeStatus {
        return impl
    }

    @Provides
    fun provideOptInOptOutBonusPrime(
        impl: OptInOptOutBonusPrimeImpl
    ): OptInOptOutBonusPrime {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncBonusMe(
        impl: SyncBonusMe
    ) : SyncUseCase {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncBonusTotalWins(
        impl: SyncBonusTotalWins
    ) : SyncUseCase {
        return impl
    }

    @Singleton
    @Provides
    fun providesBonusTabTracker(impl: BonusTabTrackerImpl): BonusTabTracker = impl
}
