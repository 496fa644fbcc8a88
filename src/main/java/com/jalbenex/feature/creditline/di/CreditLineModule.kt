/*
 * Hilt module in the singleton component that binds the credit-line interfaces to their
 * implementations. There are two CreditLineRepository bindings, told apart only by the qualifiers
 * "local" and "network", so each injection point must use the matching @Named qualifier. The
 * network service is built from the Retrofit instance qualified "gateway", and the credit-line
 * sync is added to the shared set of SyncUseCase instead of being bound on its own. Bindings
 * marked @Singleton are built once per application component. The navigator, observe and sync
 * bindings have no scope here, so whether their instance is reused depends on the implementation
 * class.
 */
package com.jalbenex.feature.creditline.di

import com.jalbenex.feature.creditline.CreditLineNavigatorImpl
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.network.CreditLineNetworkService
import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturity
import com.jalbenex.feature.creditline.usecase.CreditLineAccountUpdateMaturityImpl
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParameters
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParametersImpl
import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGet
import com.jalbenex.feature.creditline.usecase.CreditLineBankStatementGetImpl
import com.jalbenex.feature.creditline.usecase.CreditLineContractGet
import com.jalbenex.feature.creditline.usecase.CreditLineContractGetImpl
import com.jalbenex.feature.creditline.usecase.CreditLineObserve
import com.jalbenex.feature.creditline.usecase.CreditLineObserveImpl
import com.jalbenex.feature.creditline.usecase.SyncCreditLineImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CreditLineModule {

    /**
     * The Local implementation is exposed as the plain repository type under the "local" qualifier
     * and is created once.
     */
    @Provides
    @Singleton
    @Named("local")
    fun provideCreditLineLocalRepository(repository: CreditLineRepository.Local): CreditLineRepository {
        return repository
    }
    @Provides
    fun provideCreditLineNavigator(
        implementation: CreditLineNavigatorImpl,
    ): CreditLineNavigator = implementation

    /**
     * Retrofit.create builds the service implementation from the interface's annotations; being
     * singleton, it is built once against the "gateway" Retrofit.
     */
    @Provides
    @Singleton
    fun provideCreditLineNetworkService(
        @Named("gateway") retrofit: Retrofit,
    ): CreditLineNetworkService = retrofit.create(CreditLineNetworkService::class.java)

    /**
     * The Network implementation is bound under the "network" qualifier so it does not clash with
     * the local binding of the same type.
     */
    @Provides
    @Singleton
    @Named("network")
    fun provideCreditLineRemoteRepository(repository: CreditLineRepository.Network): CreditLineRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideGetCreditLineBankStatementPDF(
        impl: CreditLineBankStatementGetImpl,
    ): CreditLineBankStatementGet {
        return impl
    }

    @Provides
    @Singleton
    fun provideGetCreditLineContract(
        impl: CreditLineContractGetImpl,
    ): CreditLineContractGet {
        return impl
    }

    @Provides
    fun provideObserveCreditLine(
        impl: CreditLineObserveImpl,
    ): CreditLineObserve {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncCreditLine(
       impl: SyncCreditLineImpl
    ): SyncUseCase {
        return impl
    }

    @Provides
    @Singleton
    fun provideUpdateCreditLineAccountMaturity(
        impl: CreditLineAccountUpdateMaturityImpl,
    ): CreditLineAccountUpdateMaturity {
        return impl
    }

    @Provides
    @Singleton
    fun provideUpdateCreditLineAsExpressLoanParameters(
        impl: CreditLineAsExpressLoanUpdateParametersImpl, 
    ): CreditLineAsExpressLoanUpdateParameters {
        return impl
    }
}
