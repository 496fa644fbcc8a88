/*
 * Binds each abstract 2FA use case and the navigator interface to a concrete class, builds the
 * Retrofit network service, and exposes two Handle2FARepository bindings told apart by name.
 * Consumers depend only on the abstract types, so swapping an implementation means changing just
 * the matching provider here.
 */
package com.jalbenex.feature.handle2fa.di

import com.jalbenex.feature.handle2fa.Handle2FANavigatorImpl
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.SetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator
import com.jalbenex.feature.handle2fa.network.Handle2FANetworkService
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import com.jalbenex.feature.handle2fa.usecase.DeleteLogin2FAImpl
import com.jalbenex.feature.handle2fa.usecase.GetLogin2FAImpl
import com.jalbenex.feature.handle2fa.usecase.Request2FAImpl
import com.jalbenex.feature.handle2fa.usecase.SetLogin2FAImpl
import com.jalbenex.feature.handle2fa.usecase.Verify2FACodeImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Exposes the assembled feature to Dagger.
 */
@Module
@InstallIn
class Handle2FAModule {

    /**
     * These use-case bindings carry no scope, so instance lifetime follows whatever scope the Impl
     * class itself declares.
     */
    @Provides
    fun provideGetLogin2FA(usecase: GetLogin2FAImpl): GetLogin2FA = usecase

    @Provides
    fun provideSetLogin2FA(usecase: SetLogin2FAImpl): SetLogin2FA = usecase

    @Provides
    fun provideRequest2FA(usecase: Request2FAImpl): Request2FA = usecase

    @Provides
    fun provideDeleteLogin2FA(usecase: DeleteLogin2FAImpl): DeleteLogin2FA = usecase

    @Provides
    fun provideVerify2FACode(usecase: Verify2FACodeImpl): Verify2FACode = usecase

    /**
     * Singleton, so one navigator instance is shared for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideHandle2FANavigator(
        impl: Handle2FANavigatorImpl
    ): Handle2FANavigator = impl

    @Provides
    @Singleton
    fun provideHandle2FANetworkService(
        @Named("gateway")
        retrofit: Retrofit
    ): Handle2FANetworkService {
        // Retrofit generates the implementation from the interface's annotations, using the base
        // URL and client of the gateway-named instance.
        return retrofit.create(Handle2FANetworkService::class.java)
    }

    /**
     * Both repository providers return the same type, so the Named qualifier is required;
     * injection sites must ask for local or network, or Dagger reports a duplicate binding.
     */
    @Provides
    @Named("local")
    @Singleton
    fun provideLocalHandle2FARepositoryImpl(
        local: Handle2FARepository.Local
    ): Handle2FARepository = local

    @Provides
    @Named("network")
    @Singleton
    fun provideNetworkHandle2FARepositoryImpl(
        network: Handle2FARepository.Network
    ): Handle2FARepository = network
}
