/*
 * Binds this feature's interfaces to their implementations in the Hilt singleton component, so
 * injecting an interface yields the matching Impl class. The tracker, the repository and the
 * network service are singleton-scoped here. The navigator and the four round-up and step use
 * cases carry no scope in this module. The repository binding is reachable only through the
 * @Network qualifier. The network service is generated by the Retrofit instance qualified as
 * gateway, so it takes that instance's base URL, client and converters.
 */
package com.jalbenex.feature.onboardingsumeriaplus.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.DisableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.data.OnboardingRepository
import com.jalbenex.feature.onboardingsumeriaplus.data.network.OnboardingNetworkRepository
import com.jalbenex.feature.onboardingsumeriaplus.data.network.service.OnboardingNetworkService
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.DisableRoundUpImpl
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.EnableRoundUpImpl
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.GetOnboardingStepsImpl
import com.jalbenex.feature.onboardingsumeriaplus.domain.usecase.GetRoundUpStatusImpl
import com.jalbenex.feature.onboardingsumeriaplus.tracking.OnboardingSumeriaPlusTrackerImpl
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OnboardingSumeriaPlusModule {

    @Provides
    @Singleton
    fun provideOnboardingSumeriaPlusTracker(impl: OnboardingSumeriaPlusTrackerImpl): OnboardingSumeriaPlusTracker = impl

    /**
     * With no scope here, any reuse of one navigator instance depends only on annotations on the
     * Impl class itself.
     */
    @Provides
    fun provideOnboardingSumeriaPlusNavigator(impl: OnboardingSumeriaPlusNavigatorImpl): OnboardingSumeriaPlusNavigator = impl

    @Provides
    fun provideGetRoundUpStatus(impl: GetRoundUpStatusImpl): GetRoundUpStatus = impl

    @Provides
    fun provideGetOnboardingSteps(impl: GetOnboardingStepsImpl): GetOnboardingSteps = impl

    @Provides
    fun provideEnableRoundUp(impl: EnableRoundUpImpl): EnableRoundUp = impl

    @Provides
    fun provideDisableRoundUp(impl: DisableRoundUpImpl): DisableRoundUp = impl

    /**
     * Dagger matches qualifiers exactly, so a request for an unqualified OnboardingRepository does
     * not resolve to this binding.
     */
    @Network
    @Provides
    @Singleton
    fun provideOnboardingRepository(impl: OnboardingNetworkRepository): OnboardingRepository = impl

    /**
     * Retrofit.create builds a proxy that implements the service interface, and the singleton
     * scope makes every consumer share that single proxy.
     */
    @Provides
    @Singleton
    fun provideOnboardingNetworkService(@Named("gateway") retrofit: Retrofit): OnboardingNetworkService =
        retrofit.create(OnboardingNetworkService::class.java)
}
