/*
 * Application-wide Hilt wiring for the reward feature. It builds the Retrofit RewardService and
 * maps each interface (use cases, navigator, tracker, callout fragment provider) to its
 * implementation. It binds RewardRepository twice, told apart by the "local" and "network"
 * qualifiers. Bindings marked @Singleton share one instance for the whole component. Unscoped ones
 * hand out whatever Dagger builds for the implementation each time.
 */
package com.jalbenex.feature.reward.di

import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.reward.RewardNavigatorImpl
import com.jalbenex.feature.reward.RewardRepository
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.JoinProgramUseCase
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardOffers
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase
import com.jalbenex.feature.reward.domain.usecase.SyncRewardOffers
import com.jalbenex.feature.reward.network.RewardService
import com.jalbenex.feature.reward.tracking.RewardTracker
import com.jalbenex.feature.reward.tracking.RewardTrackerImpl
import com.jalbenex.feature.reward.usecase.GetOrSyncRewardUserInfoImpl
import com.jalbenex.feature.reward.usecase.JoinProgramUseCaseImpl
import com.jalbenex.feature.reward.usecase.ObserveRewardOffersImpl
import com.jalbenex.feature.reward.usecase.ObserveRewardUserInfoUseCaseImpl
import com.jalbenex.feature.reward.usecase.SyncRewardOffersImpl
import com.jalbenex.feature.reward.view.RewardCreateCardStickyCalloutFragmentProvider
import com.jalbenex.feature.reward.view.fragment.RewardCreateCardStickyCalloutFragmentProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class RewardModule {

    @Provides
    @Singleton
    fun bankRewardService(@Named("gateway") retrofit: Retrofit): RewardService {
        return retrofit.create(RewardService::class.java)
    }

    /**
     * Unscoped, so each injection gets a new GetOrSyncRewardUserInfoImpl unless that class carries
     * its own scope; the other unscoped use-case providers behave the same way.
     */
    @Provides
    fun provideGetOrSyncRewardUserInfo(impl: GetOrSyncRewardUserInfoImpl): GetOrSyncRewardUserInfo {
        return impl
    }

    @Provides
    fun provideJoinProgramUseCase(impl: JoinProgramUseCaseImpl): JoinProgramUseCase {
        return impl
    }

    @Provides
    fun provideObserveRewardOffers(impl: ObserveRewardOffersImpl): ObserveRewardOffers {
        return impl
    }

    @Provides
    fun provideObserveRewardUserInfoUseCase(impl: ObserveRewardUserInfoUseCaseImpl): ObserveRewardUserInfoUseCase {
        return impl
    }

    @Provides
    @Singleton
    fun provideRewardCreateCardStickyCalloutFragmentProvider(impl: RewardCreateCardStickyCalloutFragmentProviderImpl): RewardCreateCardStickyCalloutFragmentProvider {
        return impl
    }

    @Provides
    @Singleton
    @Named("local")
    fun provideRewardLocalRepository(localRepository: RewardRepository.Local): RewardRepository {
        return localRepository
    }

    @Provides
    @Singleton
    fun provideRewardNavigator(impl: RewardNavigatorImpl): RewardNavigator {
        return impl
    }

    /**
     * The network-backed repository counterpart, also held as a single shared instance.
     */
    @Provides
    @Singleton
    @Named("network")
    fun provideRewardNetworkRepository(networkRepository: RewardRepository.Network): RewardRepository {
        return networkRepository
    }

    @Provides
    @Singleton
    fun provideRewardTracker(impl: RewardTrackerImpl): RewardTracker {
        return impl
    }

    @Provides
    fun provideSyncRewardOffers(impl: SyncRewardOffersImpl): SyncRewardOffers {
        return impl
    }
}
