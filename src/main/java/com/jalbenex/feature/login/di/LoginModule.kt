/*
 * Hilt bindings for login in the singleton component: they build two Retrofit services from
 * differently named Retrofit instances, expose the network-backed revamp repository under a
 * qualifier, and map the login interfaces to their implementations.
 */
package com.jalbenex.feature.login.di

import com.jalbenex.feature.handle2fa.api.domain.usecase.AutoLogin2FA
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.login.legacy.LoginNavigatorImpl
import com.jalbenex.feature.login.legacy.network.LoginNetworkService
import com.jalbenex.feature.login.legacy.tracking.LoginTrackerImpl
import com.jalbenex.feature.login.revamp.network.LoginRevampNetworkService
import com.jalbenex.feature.login.revamp.repositories.LoginRevampRepository
import com.jalbenex.feature.login.revamp.usecase.AutoLogin2FAImpl
import com.jalbenex.feature.login.revamp.usecase.FinishAuthenticateAfterCguImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class LoginModule {


    /**
     * Needs a Retrofit qualified no-redirect in the graph; without that binding, Hilt fails at
     * compile time.
     */
    @Provides
    @Singleton
    fun provideLoginNetworkService(
        @Named("no-redirect") retrofit: Retrofit
    ): LoginNetworkService =
        retrofit.create(LoginNetworkService::class.java)


    /**
     * Built on the gateway-qualified Retrofit, which is a separate instance from the one the
     * legacy service uses.
     */
    @Singleton
    @Provides
    fun provideLoginRevampNetworkService(
        @Named("gateway") retrofit: Retrofit
    ): LoginRevampNetworkService =
        retrofit.create(LoginRevampNetworkService::class.java)

    @Provides
    @Named("network")
    @Singleton
    fun provideNetworkLoginRevampRepository(network: LoginRevampRepository.Network): LoginRevampRepository {
        return network
    }

    @Provides
    @Singleton
    fun provideLoginTracker(impl: LoginTrackerImpl): LoginTracker = impl

    @Provides
    @Singleton
    fun provideRegisterNavigator(impl: LoginNavigatorImpl): LoginNavigator = impl

    /**
     * Unscoped: this module caches nothing, so whether an instance is shared depends on any scope
     * on the implementation class.
     */
    @Provides
    fun provideFinishAuthenticateAfterCgu(impl: FinishAuthenticateAfterCguImpl) : FinishAuthenticateAfterCgu = impl

    @Provides
    fun provideAutoLogin2FA(impl: AutoLogin2FAImpl) : AutoLogin2FA = impl

}
