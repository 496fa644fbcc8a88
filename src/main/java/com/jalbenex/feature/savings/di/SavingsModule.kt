/*
 * Hilt bindings for the savings feature, installed in the singleton component. Interfaces are
 * bound to their implementations, and there are two SavingsRepository bindings that callers tell
 * apart with the @Local and @Network qualifiers. Both repositories and the network service are
 * singletons. The other bindings are unscoped, so Dagger calls their provider on every injection.
 */
package com.jalbenex.feature.savings.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.savings.api.SavingsNavigator
import com.jalbenex.feature.savings.api.domain.usecase.GetSavingsSummary
import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal
import com.jalbenex.feature.savings.api.tracking.SavingsAccountTracker
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.data.local.SavingsLocalRepository
import com.jalbenex.feature.savings.data.network.SavingsNetworkRepository
import com.jalbenex.feature.savings.data.network.service.SavingsNetworkService
import com.jalbenex.feature.savings.domain.usecase.GetSavingsSummaryImpl
import com.jalbenex.feature.savings.domain.usecase.SendSavingsWithdrawalImpl
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl
import com.jalbenex.feature.savings.ui.SavingsNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal class SavingsModule {
    @Local
    @Singleton
    @Provides
    fun provideSavingsLocalRepository(impl: SavingsLocalRepository): SavingsRepository = impl

    @Provides
    fun provideSavingsNavigator(impl: SavingsNavigatorImpl): SavingsNavigator = impl

    /**
     * This uses the same return type as the local binding, so only the qualifier keeps Dagger from
     * reporting a duplicate binding.
     */
    @Network
    @Singleton
    @Provides
    fun provideSavingsNetworkRepository(impl: SavingsNetworkRepository): SavingsRepository = impl

    /**
     * The reified create() extension builds the implementation of SavingsNetworkService from the
     * Retrofit instance named "gateway". That instance must be provided elsewhere in the graph.
     */
    @Singleton
    @Provides
    fun provideSavingsNetworkService(@Named("gateway") retrofit: Retrofit): SavingsNetworkService = retrofit.create()

    @Provides
    fun provideSavingsTracking(impl: SavingsAccountTrackerImpl): SavingsAccountTracker = impl

    @Provides
    fun providesGetSavingsSummary(impl: GetSavingsSummaryImpl): GetSavingsSummary = impl

    @Provides
    fun providesSendSavingsWithdrawal(impl: SendSavingsWithdrawalImpl): SendSavingsWithdrawal = impl
}
