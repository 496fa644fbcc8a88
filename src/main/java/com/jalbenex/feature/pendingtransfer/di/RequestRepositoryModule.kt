/*
 * Binds the network implementation of RequestRepository under the name "network", as an
 * application-wide singleton. Only @Named("network") injection points receive it.
 */
package com.jalbenex.feature.pendingtransfer.di

import com.jalbenex.feature.pendingtransfer.RequestRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named RequestRepository implementation for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RequestRepositoryModule {

    @Provides
    @Singleton
    @Named("network")
    fun provideRequestNetworkRepository(impl: RequestRepository.Network): RequestRepository {
        return impl
    }
}
