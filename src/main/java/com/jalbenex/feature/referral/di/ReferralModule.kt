/*
 * Wires the referral feature into Hilt. It builds the Retrofit-backed network service and binds
 * each interface to its concrete class, so callers inject only the abstractions. The two
 * ReferralRepository bindings share one type and differ only by @Named, so every injection site
 * must name "local" or "network". Most bindings are singletons. ObserveReferees is unscoped, and
 * SyncReferral joins a set of SyncUseCase instead of being bound on its own.
 */
package com.jalbenex.feature.referral.di

import com.jalbenex.feature.referral.ReferralNavigatorImpl
import com.jalbenex.feature.referral.ReferralRepository
import com.jalbenex.feature.referral.domain.usecase.ObserveReferees
import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLink
import com.jalbenex.feature.referral.network.ReferralNetworkService
import com.jalbenex.feature.referral.tracker.ReferralTracker
import com.jalbenex.feature.referral.tracking.ReferralTrackerImpl
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.referral.usecase.ObserveRefereesImpl
import com.jalbenex.feature.referral.usecase.SyncReferral
import com.jalbenex.feature.referral.usecase.ValidateRefereeLinkImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn
@Module
class ReferralModule {

    @Provides
    @Singleton
    fun provideReferralNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): ReferralNetworkService {
        // Retrofit generates the implementation from the interface's annotations. It uses the
        // instance qualified "gateway", so the base URL and client come from that binding.
        return retrofit.create(ReferralNetworkService::class.java)
    }

    @Provides
    @Singleton
    @Named("local")
    fun providesLocalReferralRepository(local: ReferralRepository.Local): ReferralRepository {
        // The qualifier is required because the network binding returns the same type. Without it,
        // Dagger would report a duplicate binding for ReferralRepository.
        return local
    }

    @Provides
    @Singleton
    @Named("network")
    fun providesNetworkReferralRepository(
        network: ReferralRepository.Network
    ): ReferralRepository {
        return network
    }

    /**
     * There is no scope annotation here, so each injection gets a new ObserveRefereesImpl unless
     * that class declares a scope itself.
     */
    @Provides
    fun provideObserveReferees(impl: ObserveRefereesImpl):
            ObserveReferees = impl

    @Provides
    @Singleton
    fun providesReferralNavigator(referralNavigatorImpl: ReferralNavigatorImpl): ReferralNavigator {
        return referralNavigatorImpl
    }

    @Provides
    @IntoSet
    fun provideSyncReferral(impl: SyncReferral): SyncUseCase = impl

    @Provides
    @Singleton
    fun provideValidateRefereeLinkUseCase(validateRefereeLinkImpl: ValidateRefereeLinkImpl): ValidateRefereeLink {
        return validateRefereeLinkImpl
    }

    @Provides
    @Singleton
    fun provideReferralTracker(impl: ReferralTrackerImpl): ReferralTracker = impl
}
