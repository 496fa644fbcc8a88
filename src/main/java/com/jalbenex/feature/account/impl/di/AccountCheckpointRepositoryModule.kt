/*
 * Exposes the Local and Network AccountCheckpointRepository implementations as the interface type
 * under the "local" and "network" qualifiers. Each provider returns its injected instance
 * unchanged, so @Singleton yields one shared instance per qualifier for the whole application.
 */
package com.jalbenex.feature.account.impl.di

import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named AccountCheckpointRepository implementations for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class AccountCheckpointRepositoryModule {

    @Provides
    @Singleton
    @Named("local")
    fun provideAccountCheckpointLocalRepository(impl: AccountCheckpointRepository.Local): AccountCheckpointRepository {
        return impl
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideAccountCheckpointNetworkRepository(impl: AccountCheckpointRepository.Network): AccountCheckpointRepository {
        return impl
    }
}
