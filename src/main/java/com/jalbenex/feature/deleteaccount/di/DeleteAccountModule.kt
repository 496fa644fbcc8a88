/*
 * Hilt module in the singleton component that binds this feature's interfaces to their
 * implementations and builds its Retrofit service. The repository and service are chained: the
 * network repository is bound once under the Network qualifier, and the service it can depend on
 * comes from the shared Retrofit instance.
 */
package com.jalbenex.feature.deleteaccount.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.deleteaccount.api.DeleteAccountNavigator
import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts
import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository
import com.jalbenex.feature.deleteaccount.data.network.DeleteAccountNetworkRepository
import com.jalbenex.feature.deleteaccount.data.network.service.DeleteAccountService
import com.jalbenex.feature.deleteaccount.ui.DeleteAccountNavigatorImpl
import com.jalbenex.feature.deleteaccount.usecase.GetDeleteAccountDeleteAccountEligibilityImpl
import com.jalbenex.feature.deleteaccount.usecase.GetTotalBalanceAcrossAccountsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class DeleteAccountModule {

    @Network
    @Provides
    @Singleton
    fun provideDeleteAccountNetworkRepository(impl: DeleteAccountNetworkRepository): DeleteAccountRepository = impl

    /**
     * No scope here, so whether instances are shared depends on the impl class's own annotation.
     */
    @Provides
    fun provideDeleteAccountEligibility(impl: GetDeleteAccountDeleteAccountEligibilityImpl)
            : GetDeleteAccountEligibility = impl

    /**
     * The service paths start with a slash, so Retrofit resolves them against the host of this
     * instance's base URL and drops any base path.
     */
    @Provides
    @Singleton
    fun provideDeleteAccountService(@Named("lWeb-gateway") retrofit: Retrofit)
            : DeleteAccountService = retrofit.create(DeleteAccountService::class.java)

    /**
     * Unscoped binding, like the eligibility use case.
     */
    @Provides
    fun provideObserveBalanceOwnerAccounts(impl: GetTotalBalanceAcrossAccountsImpl)
            : GetTotalBalanceAcrossAccounts = impl

    @Provides
    @Singleton
    fun provideDeleteAccountNavigator(impl: DeleteAccountNavigatorImpl)
            : DeleteAccountNavigator = impl
}
