/*
 * Maps each repository contract to its local or network implementation under a name qualifier, so
 * callers choose the data source by injecting @Named("local") or @Named("network").
 */
package com.jalbenex.feature.investment.di

import com.jalbenex.feature.investment.InvestmentAccountRepository
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Binds the named investment repositories for the whole application. The account contract is
 * served by the local repository, which reads the account from the database.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InvestmentRepositoryModule {

    @Binds
    @Singleton
    @Named("local")
    abstract fun bindInvestmentLocalRepository(impl: InvestmentRepository.Local): InvestmentRepository

    @Binds
    @Singleton
    @Named("network")
    abstract fun bindInvestmentNetworkRepository(impl: InvestmentRepository.Network): InvestmentRepository

    /**
     * Aliases the local investment repository without a scope of its own. It hands out whatever
     * instance the singleton local binding holds.
     */
    @Binds
    abstract fun bindInvestmentAccountRepository(@Named("local") repository: InvestmentRepository): InvestmentAccountRepository

    /**
     * The social repositories reuse the same two qualifiers on a different type, so they do not
     * clash with the investment bindings.
     */
    @Binds
    @Singleton
    @Named("local")
    abstract fun bindInvestmentSocialLocalRepository(impl: InvestmentSocialRepository.Local): InvestmentSocialRepository

    @Binds
    @Singleton
    @Named("network")
    abstract fun bindInvestmentSocialNetworkRepository(impl: InvestmentSocialRepository.Network): InvestmentSocialRepository
}
