package com.jalbenex.feature.pki.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor
import com.jalbenex.feature.pki.PkiErrorResolverImpl
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.pki.data.local.PkiLocalRepositoryImpl
import com.jalbenex.feature.pki.data.local.PkiStorage
import com.jalbenex.feature.pki.data.local.PkiStorageImpl
import com.jalbenex.feature.pki.data.network.PkiRepository
import com.jalbenex.feature.pki.data.network.dto.PkiRemoteRepositoryImpl
import com.jalbenex.feature.pki.data.network.interceptor.PkiInterceptor
import com.jalbenex.feature.pki.data.network.service.PkiService
import com.jalbenex.feature.pki.domain.usecase.PkiClearImpl
import com.jalbenex.feature.pki.domain.usecase.PkiEnrollImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * A Hilt module that provides dependencies for the PKI feature.
 *
 * This module is installed in the [SingletonComponent]. It binds interfaces to their
 * concrete implementations and provides necessary components like the Retrofit service for PKI operations.
 */
@Module
@InstallIn(SingletonComponent::class)
class PkiModule {

    /**
     * Singleton makes this binding cache one instance, so every consumer shares the same
     * PkiStorage even if PkiStorageImpl itself is unscoped.
     */
    @Provides
    @Singleton
    fun providePkiStorage(storage: PkiStorageImpl): PkiStorage = storage

    /**
     * This binding has no scope, so each injection asks Dagger for PkiErrorResolverImpl again; it
     * is only shared if that class carries its own scope.
     */
    @Provides
    fun providePkiErrorResolver(impl: PkiErrorResolverImpl): PkiErrorResolver = impl

    /**
     * Provides the concrete implementation of the [PkiRepository] that interacts with the
     * remote data source.
     *
     * @param impl The implementation class.
     * @return An instance of [PkiRepository] for network operations.
     */
    @Network
    @Provides
    fun providePkiRemoteRepository(impl: PkiRemoteRepositoryImpl): PkiRepository = impl

    /**
     * Provides the concrete implementation of the [PkiRepository] that interacts with the
     * local data source.
     *
     * @param impl The implementation class.
     * @return An instance of [PkiRepository] for local operations.
     */
    @Local
    @Provides
    fun providePkiLocalRepository(impl: PkiLocalRepositoryImpl): PkiRepository = impl

    /**
     * This binding has no scope, so callers share a PkiEnroll instance only if PkiEnrollImpl is
     * scoped itself.
     */
    @Provides
    fun providePkiEnroll(impl: PkiEnrollImpl): PkiEnroll = impl

    /**
     * This binding has no scope either, so any state PkiClearImpl holds is per injection unless
     * the class is scoped.
     */
    @Provides
    fun providePkiClear(impl: PkiClearImpl): PkiClear = impl

    /**
     * Provides an OkHttp [Interceptor] for gateway requests that require PKI.
     *
     * This interceptor will handle the encryption and decryption of payloads based on the
     * logic defined in [PkiInterceptor].
     *
     * @param impl The [PkiInterceptor] implementation.
     * @return An OkHttp [Interceptor] instance.
     */
    @LCoreGatewayRetrofitInterceptor
    @Provides
    @IntoSet
    fun providesLCoreGatewayPkiInterceptor(impl: PkiInterceptor): Interceptor = impl

    /**
     * Provides the Retrofit service for [PkiService].
     *
     * This service defines the API endpoints for PKI-related operations like fetching keys
     * and enrolling.
     *
     * @param retrofit The named Retrofit instance for the gateway.
     * @return An implementation of the [PkiService] interface.
     */
    @Provides
    fun providePkiService(@Named("gateway") retrofit: Retrofit) =
        retrofit.create(PkiService::class.java)
}
