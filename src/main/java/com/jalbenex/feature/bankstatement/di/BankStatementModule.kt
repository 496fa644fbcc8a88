/*
 * Registers singleton Hilt bindings for the bank statement feature. The navigator interface
 * resolves to its implementation, and the repository is bound to its network variant under a name.
 * The network service is built from the gateway Retrofit instance.
 */
package com.jalbenex.feature.bankstatement.di

import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigatorImpl
import com.jalbenex.feature.bankstatement.network.BankStatementNetworkService
import com.jalbenex.feature.bankstatement.repository.BankStatementRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class BankStatementModule {
    @Provides
    @Singleton
    fun provideBankStatementNavigator(impl: BankStatementNavigatorImpl): BankStatementNavigator = impl

    /**
     * Consumers must request BankStatementRepository with the "network" qualifier to receive this
     * binding.
     */
    @Provides
    @Named("network")
    @Singleton
    fun provideBankStatementNetworkRepository(networkRepository: BankStatementRepository.Network): BankStatementRepository = networkRepository

    @Provides
    @Singleton
    fun provideBankStatementNetworkService(@Named("gateway") retrofit: Retrofit): BankStatementNetworkService =
        retrofit.create(BankStatementNetworkService::class.java)
}
