/*
 * Hilt module installed in the singleton component that wires the instant loan feature. It builds
 * Retrofit service interfaces from Retrofit instances selected by name, and it exposes each
 * implementation class under the interface or abstract type that consumers request. Every binding
 * is scoped @Singleton, so each provided type is created once for the component's lifetime. The
 * repositories are bound only under @Named qualifiers. Consumers must therefore ask for
 * InstantLoanRepository with "local" or "network", and for ACPRRepository with "network"; an
 * unqualified request finds no binding in this module.
 */
package com.jalbenex.feature.instantloan.core.di

import com.jalbenex.feature.credit.InstantLoanNavigatorLegacy
import com.jalbenex.feature.credit.LoanAmountProvider
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase
import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase
import com.jalbenex.feature.credit.usecase.GetDepartments
import com.jalbenex.feature.credit.usecase.InstantLoanProfileObserve
import com.jalbenex.feature.credit.usecase.InstantLoanProfileSync
import com.jalbenex.feature.instantloan.acpr.data.network.service.ACPRNetworkService
import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository
import com.jalbenex.feature.instantloan.acpr.domain.usecase.GetACPRResponsesUseCaseImpl
import com.jalbenex.feature.instantloan.acpr.domain.usecase.GetOccupationsUseCaseImpl
import com.jalbenex.feature.instantloan.acpr.domain.usecase.PostACPRResponsesUseCaseImpl
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.instantloan.core.LoanAmountProviderImpl
import com.jalbenex.feature.instantloan.domain.usecase.GetDepartmentsImpl
import com.jalbenex.feature.instantloan.domain.usecase.GetLoanSummaryImpl
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanProfileObserveImpl
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanProfileSyncImpl
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import com.jalbenex.feature.instantloan.network.service.CreditNetworkService
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl
import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class InstantLoanModule {

    /**
     * The ACPR and credit services share the Retrofit qualified "gateway", so their base URL and
     * client settings are whatever that named instance carries.
     */
    @Provides
    @Singleton
    fun provideACPRNetworkService(@Named("gateway") retrofit: Retrofit): ACPRNetworkService =
        retrofit.create(ACPRNetworkService::class.java)

    @Provides
    @Singleton
    fun provideCreditNetworkService(@Named("gateway") retrofit: Retrofit): CreditNetworkService =
        retrofit.create(CreditNetworkService::class.java)

    /**
     * The YC service uses the "lCore" Retrofit, unlike the two "gateway" services above.
     */
    @Provides
    @Singleton
    fun provideYCNetworkService(@Named("lCore") retrofit: Retrofit): YCNetworkService =
        retrofit.create(YCNetworkService::class.java)

    /**
     * The nested Local and Network types both implement InstantLoanRepository. The qualifier alone
     * decides which of them a consumer receives.
     */
    @Provides
    @Named("local")
    @Singleton
    fun provideInstantLoanLocalRepository(repository: InstantLoanRepository.Local): InstantLoanRepository = repository

    @Provides
    @Named("network")
    @Singleton
    fun provideInstantLoanNetworkRepository(repository: InstantLoanRepository.Network): InstantLoanRepository = repository

    /**
     * Only a "network" ACPR repository is bound here; no "local" variant is provided by this
     * module.
     */
    @Provides
    @Named("network")
    @Singleton
    fun provideACPRNetworkRepository(acprRepository: ACPRRepository.Network): ACPRRepository = acprRepository

    /**
     * From here down, each provider receives the Impl from Hilt and only returns it as the
     * interface type, so swapping the implementation means changing the parameter type here.
     */
    @Provides
    @Singleton
    fun provideGetACPROccupationsUseCase(impl: GetOccupationsUseCaseImpl): GetOccupationsUseCase = impl

    @Provides
    @Singleton
    fun provideGetACPRResponsesUseCase(impl: GetACPRResponsesUseCaseImpl): GetACPRResponsesUseCase = impl

    @Provides
    @Singleton
    fun provideGetDepartmentsUseCase(impl: GetDepartmentsImpl): GetDepartments = impl

    @Provides
    @Singleton
    fun provideInstantLoanSyncProfileUseCase(impl: InstantLoanProfileSyncImpl): InstantLoanProfileSync = impl

    /**
     * InstantLoanNavigatorImpl backs both the legacy and the current navigator interfaces, and
     * each of the two bindings is cached separately as a singleton.
     */
    @Provides
    @Singleton
    fun provideInstantLoanNavigatorLegacy(impl: InstantLoanNavigatorImpl): InstantLoanNavigatorLegacy = impl

    @Provides
    @Singleton
    fun provideInstantLoanNavigator(impl: InstantLoanNavigatorImpl): InstantLoanNavigator = impl

    @Provides
    @Singleton
    fun provideObserveInstantLoanUseCase(impl: InstantLoanProfileObserveImpl): InstantLoanProfileObserve = impl

    /**
     * Exposes the flag-driven amount limits through the LoanAmountProvider interface used by the
     * credit feature.
     */
    @Provides
    @Singleton
    fun provideLoanAmountProvider(impl: LoanAmountProviderImpl): LoanAmountProvider = impl

    @Provides
    @Singleton
    fun providePostACPRResponsesUseCase(impl: PostACPRResponsesUseCaseImpl): PostACPRResponsesUseCase = impl

    /**
     * GetLoanSummary is an abstract class, not an interface, so GetLoanSummaryImpl must extend it
     * for this binding to compile.
     */
    @Provides
    @Singleton
    fun provideGetLoanSummary(impl: GetLoanSummaryImpl): GetLoanSummary = impl
}
