/*
 * Hilt module in the singleton component that binds TopUpRepository twice, once under the Local
 * qualifier and once under the Network qualifier, and binds TopUpTracker to TopUpTrackerImpl.
 * Callers choose a repository by the qualifier on their injection point. This module gives an
 * unqualified TopUpRepository request no binding.
 */
package com.jalbenex.feature.topup.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.data.TopUpRepository
import com.jalbenex.feature.topup.data.local.TopUpLocalRepository
import com.jalbenex.feature.topup.data.network.TopUpNetworkRepository
import com.jalbenex.feature.topup.tracking.TopUpTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TopUpModule {
    @Provides
    @Singleton
    @Local
    fun provideTopUpLocalRepository(repository: TopUpLocalRepository): TopUpRepository = repository

    @Provides
    @Singleton
    @Network
    fun provideTopUpNetworkRepository(repository: TopUpNetworkRepository): TopUpRepository = repository

    @Provides
    @Singleton
    fun provideTopUpTracker(trackerImpl: TopUpTrackerImpl): TopUpTracker = trackerImpl
}
