/*
 * Wires the limits feature into the singleton Hilt graph. Three Retrofit instances, the one named
 * "lCore", the unqualified one and the one named "gateway", each build one singleton service. Use
 * case interfaces, the navigator and two LimitRepository variants are bound to their
 * implementations. SyncLimits is added to a set of SyncUseCase, so whoever injects that set
 * receives it together with the other modules' contributions.
 */
package com.jalbenex.feature.core.di

import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.data.local.LimitLocalRepository
import com.jalbenex.feature.data.network.LimitNetworkRepository
import com.jalbenex.feature.data.network.service.GatewayLimitNetworkService
import com.jalbenex.feature.data.network.service.LCoreLimitNetworkService
import com.jalbenex.feature.data.network.service.LWebLimitNetworkService
import com.jalbenex.feature.domain.usecase.CheckFirstMoneyPotImpl
import com.jalbenex.feature.domain.usecase.CheckLimitsImpl
import com.jalbenex.feature.domain.usecase.GetLimitsImpl
import com.jalbenex.feature.domain.usecase.SyncLimits
import com.jalbenex.feature.limit.domain.usecase.CheckFirstMoneyPot
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import com.jalbenex.feature.limit.ui.LimitsNavigator
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import com.jalbenex.feature.ui.navigator.LimitsNavigatorImpl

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
class LimitsModule {

    @Provides
    @Singleton
    fun provideLCoreLimitNetworkService(
        @Named("lCore") retrofit: Retrofit
    ): LCoreLimitNetworkService = retrofit.create(LCoreLimitNetworkService::class.java)

    /**
     * Takes the unqualified Retrofit binding, so it resolves to a different instance than the
     * "lCore" and "gateway" ones.
     */
    @Provides
    @Singleton
    fun provideLWebLimitNetworkService(
        retrofit: Retrofit
    ): LWebLimitNetworkService = retrofit.create(LWebLimitNetworkService::class.java)

    @Provides
    @Singleton
    fun provideGatewayLimitNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): GatewayLimitNetworkService = retrofit.create(GatewayLimitNetworkService::class.java)

    /**
     * This is an unscoped pass-through, so the binding only reuses an instance if the
     * implementation class carries its own scope.
     */
    @Provides
    fun provideCheckFirstMoneyPot(impl: CheckFirstMoneyPotImpl): CheckFirstMoneyPot = impl

    @Provides
    fun provideCheckLimits(impl: CheckLimitsImpl): CheckLimits = impl

    @Provides
    fun provideGetLimits(impl: GetLimitsImpl): GetLimits = impl

    @Provides
    @Named("local")
    fun provideLimitLocalRepository(
        impl: LimitLocalRepository
    ): LimitRepository = impl

    @Provides
    @Named("network")
    fun provideLimitNetworkRepository(
        impl: LimitNetworkRepository
    ): LimitRepository = impl

    @Provides
    @Singleton
    fun provideLimitsNavigator(
        impl: LimitsNavigatorImpl
    ): LimitsNavigator = impl

    @Provides
    @IntoSet
    fun provideSyncLimits(impl: SyncLimits): SyncUseCase = impl
}
