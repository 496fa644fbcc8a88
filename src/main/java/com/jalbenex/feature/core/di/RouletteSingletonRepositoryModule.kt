/*
 * Binds the two RouletteRepository implementations under the qualifiers local and network, each as
 * an application-wide singleton.
 */
package com.jalbenex.feature.core.di

import com.jalbenex.feature.roulette.RouletteRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named RouletteRepository implementations for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RouletteSingletonRepositoryModule {

    @Provides
    @Singleton
    @Named("local")
    fun provideRouletteLocalRepository(impl: RouletteRepository.Local): RouletteRepository {
        return impl
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideRouletteNetworkRepository(impl: RouletteRepository.Network): RouletteRepository {
        return impl
    }
}
