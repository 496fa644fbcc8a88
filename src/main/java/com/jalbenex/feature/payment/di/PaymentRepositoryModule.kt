/*
 * Binds PaymentRepository.Network and CypherRepository.Local to their interfaces under the names
 * network and local, each as one application-wide instance. Consumers must ask with the matching
 * @Named qualifier to get these bindings.
 */
package com.jalbenex.feature.payment.di

import com.jalbenex.feature.payment.CypherRepository
import com.jalbenex.feature.payment.PaymentRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named PaymentRepository implementation, and the local CypherRepository it needs,
 * for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PaymentRepositoryModule {

    @Provides
    @Singleton
    @Named("network")
    fun providePaymentNetworkRepository(impl: PaymentRepository.Network): PaymentRepository {
        return impl
    }

    @Provides
    @Singleton
    @Named("local")
    fun provideCypherLocalRepository(impl: CypherRepository.Local): CypherRepository {
        return impl
    }
}
