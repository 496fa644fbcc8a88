/*
 * Exposes the local and the network DiscoverRepository implementations under distinct names, so an
 * injection site picks one with @Named("local") or @Named("network").
 */
package com.jalbenex.feature.discover.di

import com.jalbenex.feature.discover.DiscoverRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named DiscoverRepository implementations for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DiscoverRepositoryModule {

    /**
     * Singleton: every injection of the "local" name gets one shared instance for the
     * application's lifetime.
     */
    @Provides
    @Singleton
    @Named("local")
    fun provideDiscoverLocalRepository(impl: DiscoverRepository.Local): DiscoverRepository {
        return impl
    }

    /**
     * This binding has the same type as the local one, so only the qualifier keeps the two apart.
     */
    @Provides
    @Singleton
    @Named("network")
    fun provideDiscoverNetworkRepository(impl: DiscoverRepository.Network): DiscoverRepository {
        return impl
    }
}
