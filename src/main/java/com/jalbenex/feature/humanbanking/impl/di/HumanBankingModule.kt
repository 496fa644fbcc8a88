/*
 * Hilt bindings for the human banking feature at app scope: the tracker and escalation observer
 * resolve to their implementations, the two repository variants share one interface told apart by
 * name, and the two Retrofit services are each built from a separately named Retrofit instance.
 */
package com.jalbenex.feature.humanbanking.impl.di

import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingBlogNetworkService
import com.jalbenex.feature.humanbanking.impl.data.network.HumanBankingNetworkService
import com.jalbenex.feature.humanbanking.impl.tracking.HumanBankingTrackerImpl
import com.jalbenex.feature.humanbanking.impl.usecase.HumanBankingEscalationManagerObserveImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class HumanBankingModule {
    @Provides
    @Singleton
    fun provideHumanBankingTracker(impl: HumanBankingTrackerImpl): HumanBankingTracker {
        return impl
    }

    @Provides
    @Singleton
    fun provideHumanBankingEscalationManagerObserve(impl: HumanBankingEscalationManagerObserveImpl): HumanBankingEscalationManagerObserve {
        return impl
    }

    @Provides
    @Singleton
    @Named("local")
    fun provideHumanBankingLocalRepository(repository: HumanBankingRepository.Local): HumanBankingRepository {
        return repository
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideHumanBankingRemoteRepository(repository: HumanBankingRepository.Network): HumanBankingRepository {
        return repository
    }

    /**
     * Builds the service from the gateway-named Retrofit, so its paths resolve against that
     * instance's base URL and settings.
     */
    @Provides
    @Singleton
    fun provideHumanBankingNetworkService(@Named("gateway") retrofit: Retrofit): HumanBankingNetworkService {
        return retrofit.create(HumanBankingNetworkService::class.java)
    }

    /**
     * Uses the separate blogLydia-named Retrofit instead of the gateway one.
     */
    @Provides
    @Singleton
    fun provideHumanBankingBlogNetworkService(@Named("blogLydia") retrofit: Retrofit): HumanBankingBlogNetworkService {
        return retrofit.create(HumanBankingBlogNetworkService::class.java)
    }
}
