/*
 * Wires the investment feature into the app graph: Retrofit services built from the Retrofit
 * instance named "invest", interface-to-implementation bindings, and entries in multibound sets.
 * Entries marked IntoSet join the Set<SchemeHandler> and Set<SyncUseCase> that Dagger assembles
 * from every module. Registering an entry here therefore needs no change to whoever injects those
 * sets.
 */
package com.jalbenex.feature.investment.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.investment.GetInvestSummary
import com.jalbenex.feature.investment.HasInvestmentPortfolio
import com.jalbenex.feature.investment.InvestmentNavigator
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.InvestmentRegistrationStateManagerImpl
import com.jalbenex.feature.investment.network.InvestmentNetworkService
import com.jalbenex.feature.investment.network.InvestmentSocialNetworkService
import com.jalbenex.feature.investment.usecase.GetInvestSummaryImpl
import com.jalbenex.feature.investment.usecase.HasInvestmentPortfolioImpl
import com.jalbenex.feature.investment.usecase.SyncInvestAccountImpl
import com.jalbenex.feature.investment.usecase.SyncInvestmentUser
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn
class InvestmentModule {

    /**
     * Retrofit generates the implementation from the interface's annotations, and the singleton
     * scope builds it once per component.
     */
    @Provides
    @Singleton
    fun provideInvestmentNetworkService(@Named("invest") retrofit: Retrofit): InvestmentNetworkService =
        retrofit.create(InvestmentNetworkService::class.java)

    /**
     * The set entry is built from InvestmentNavigatorImpl directly, not through the singleton
     * navigator binding below. It is the same object as that binding only if the class carries its
     * own scope.
     */
    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: InvestmentNavigatorImpl): SchemeHandler = impl

    /**
     * Both sync use cases are added to the one Set<SyncUseCase>. An element equal to another by
     * equals would be collapsed by the set.
     */
    @Provides
    @IntoSet
    fun provideSyncInvestmentUser(impl: SyncInvestmentUser): SyncUseCase = impl

    @Provides
    @IntoSet
    fun provideSyncInvestAccount(impl: SyncInvestAccountImpl): SyncUseCase = impl

    @Provides
    @Singleton
    fun provideInvestmentRegistrationStateManager(impl: InvestmentRegistrationStateManagerImpl): InvestmentRegistrationStateManager =
        impl

    @Provides
    @Singleton
    fun provideInvestmentNavigator(impl: InvestmentNavigatorImpl): InvestmentNavigator = impl

    @Provides
    @Singleton
    fun provideInvestmentSocialNetworkService(@Named("invest") retrofit: Retrofit): InvestmentSocialNetworkService =
        retrofit.create(InvestmentSocialNetworkService::class.java)

    @Provides
    @Singleton
    fun provideHasInvestmentPortfolio(impl: HasInvestmentPortfolioImpl): HasInvestmentPortfolio = impl

    /**
     * Unscoped, so each injection gets a fresh GetInvestSummaryImpl unless that class declares its
     * own scope.
     */
    @Provides
    fun providesGetSavingsSummary(impl: GetInvestSummaryImpl): GetInvestSummary = impl
}
