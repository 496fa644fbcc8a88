/*
 * Qualifies two BankConnectRepository implementations by name, so injectors choose the source with
 * @Named local or network, as the Tink use cases do with network. Both bindings are singletons.
 */
package com.jalbenex.feature.bankconnect.di

import com.jalbenex.feature.bankconnect.BankConnectRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named BankConnectRepository implementations for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class BankConnectRepositoryModule {

    @Provides
    @Singleton
    @Named("local")
    fun provideBankConnectLocalRepository(impl: BankConnectRepository.Local): BankConnectRepository {
        return impl
    }

    @Provides
    @Singleton
    @Named("network")
    fun provideBankConnectNetworkRepository(impl: BankConnectRepository.Network): BankConnectRepository {
        return impl
    }
}
