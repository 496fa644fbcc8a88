/*
 * Binds two LydiaCardRepository implementations as singletons, told apart only by the names local
 * and network. Because both share one type, every injection point must carry the matching Named
 * qualifier to get one of them.
 */
package com.jalbenex.feature.lydiacard.di

import com.jalbenex.feature.lydiacard.LydiaCardRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named LydiaCardRepository implementations for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class LydiaCardRepositoryModule {

    @Provides
    @Singleton
    @Named("local")
    fun provideLydiaCardLocalRepository(impl: LydiaCardRepository.Local): LydiaCardRepository {
        return impl
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideLydiaCardNetworkRepository(impl: LydiaCardRepository.Network): LydiaCardRepository {
        return impl
    }
}
