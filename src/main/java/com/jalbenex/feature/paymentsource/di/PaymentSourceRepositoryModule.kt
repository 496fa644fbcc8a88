/*
 * Binds the network implementation of PaymentSourceRepository under the name "network", as an
 * application-wide singleton. Only injection points qualified with @Named("network") receive it.
 */
package com.jalbenex.feature.paymentsource.di

import com.jalbenex.feature.paymentsource.PaymentSourceRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named PaymentSourceRepository implementation for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PaymentSourceRepositoryModule {

    @Provides
    @Singleton
    @Named("network")
    fun providePaymentSourceNetworkRepository(impl: PaymentSourceRepository.Network): PaymentSourceRepository {
        return impl
    }
}
