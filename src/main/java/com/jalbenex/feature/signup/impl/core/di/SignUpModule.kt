/*
 * Hilt singleton-component module wiring the sign-up feature: Retrofit services for registration
 * and DoubleFA, the network repository as the "network"-named SignUpRepository, the
 * marketing-preferences use case and the tracker.
 */
package com.jalbenex.feature.signup.impl.core.di

import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.signup.impl.data.SignUpRepository
import com.jalbenex.feature.signup.impl.data.network.SignUpNetworkRepository
import com.jalbenex.feature.signup.impl.data.network.service.DoubleFANetworkService
import com.jalbenex.feature.signup.impl.data.network.service.RegisterNetworkService
import com.jalbenex.feature.signup.impl.domain.usecase.SaveMarketingPreferencesImpl
import com.jalbenex.feature.signup.impl.tracking.SignUpTrackerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SignUpModule {
    @[Singleton Provides]
    /**
     * Uses the unqualified Retrofit instance, unlike the register service, which takes the
     * "gateway" one.
     */
    fun provideDoubleFANewtorkService(
        retrofit: Retrofit,
    ): DoubleFANetworkService = retrofit.create(DoubleFANetworkService::class.java)

    @Provides
    @Singleton
    @Named("network")
    fun provideNetworkRegisterRepository(network: SignUpNetworkRepository): SignUpRepository = network

    @[Singleton Provides]
    fun provideRegisterNetworkService(
        @Named("gateway") retrofit: Retrofit,
    ): RegisterNetworkService = retrofit.create(RegisterNetworkService::class.java)

    /**
     * This binding has no scope annotation, unlike the tracker and repository bindings.
     */
    @Provides
    fun provideSaveMarketingPreferences(usecase: SaveMarketingPreferencesImpl): SaveMarketingPreferences = usecase

    @Provides
    @Singleton
    fun provideSignUpTracker(impl: SignUpTrackerImpl): SignUpTracker = impl
}
