/*
 * Hilt module installed in the singleton component that wires the OAuth feature together. It binds
 * each abstract use case and the repository to its Impl class, and it builds the OAuth Retrofit
 * service from the Retrofit named "lCore". It keeps one shared OAuthParams and one token manager
 * for the whole app. It also adds interceptors, through @IntoSet, to the Set<Interceptor> that
 * each Retrofit qualifier collects, so every client gets only the interceptors listed under its
 * qualifier.
 */
package com.jalbenex.feature.oauth.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.annotations.BlogLydiaRetrofitInterceptor
import com.jalbenex.core.network.annotations.HelpCenterRetrofitInterceptor
import com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebV2RetrofitInterceptor
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken
import com.jalbenex.feature.oauth.api.domain.usecase.GetOAuthTokenViaCredentials
import com.jalbenex.feature.oauth.api.domain.usecase.PersistToken
import com.jalbenex.feature.oauth.api.domain.usecase.RefreshToken
import com.jalbenex.feature.oauth.data.OauthRepository
import com.jalbenex.feature.oauth.data.network.OauthNetworkRepository
import com.jalbenex.feature.oauth.data.network.service.OAuthNetworkService
import com.jalbenex.feature.oauth.domain.usecase.GetCurrentTokenImpl
import com.jalbenex.feature.oauth.domain.usecase.GetOAuthTokenViaCredentialsImpl
import com.jalbenex.feature.oauth.domain.usecase.PersistTokenImpl
import com.jalbenex.feature.oauth.domain.usecase.RefreshTokenImpl
import com.jalbenex.feature.oauth.interceptor.LWebAuthInterceptor
import com.jalbenex.feature.oauth.interceptor.LWebErrorInterceptor
import com.jalbenex.feature.oauth.interceptor.LWebV2AuthInterceptor
import com.jalbenex.feature.oauth.interceptor.OAuthErrorInterceptor
import com.jalbenex.feature.oauth.interceptor.OAuthInterceptor
import com.jalbenex.feature.oauth.interceptor.TempLWebLCoreMixInterceptor
import com.jalbenex.feature.oauth.manager.OAuthTokenManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OauthModule {

    @Network
    @Provides
    @Singleton
    fun provideOauthNetworkRepository(
        impl: OauthNetworkRepository,
    ): OauthRepository {
        return impl
    }

    @Singleton
    @Provides
    fun provideOAuthNetworkService(
        @Named("lCore") retrofit: Retrofit,
    ): OAuthNetworkService {
        return retrofit.create(OAuthNetworkService::class.java)
    }

    /**
     * These use case bindings have no scope here, so Hilt supplies a fresh Impl for each injection
     * unless the Impl class is scoped itself.
     */
    @Provides
    fun providePersistToken(impl: PersistTokenImpl): PersistToken = impl

    @Provides
    fun provideGetOAuthTokenViaCredentials(
        impl: GetOAuthTokenViaCredentialsImpl,
    ): GetOAuthTokenViaCredentials = impl

    @Provides
    fun provideGetCurrentToken(impl: GetCurrentTokenImpl): GetCurrentToken = impl

    @Provides
    fun provideRefreshToken(impl: RefreshTokenImpl): RefreshToken = impl

    /**
     * The LCoreGateway set receives both OAuthErrorInterceptor and OAuthInterceptor from this
     * module.
     */
    @LCoreGatewayRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLCoreGatewayOAuthErrorInterceptor(impl: OAuthErrorInterceptor): Interceptor = impl

    /**
     * The LWebGateway set receives TempLWebLCoreMixInterceptor here and OAuthErrorInterceptor
     * further down.
     */
    @LWebGatewayRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideTempLWebCoreMixInterceptor(impl: TempLWebLCoreMixInterceptor): Interceptor = impl

    @LCoreGatewayRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLCoreGatewayOAuthInterceptor(impl: OAuthInterceptor): Interceptor = impl

    /**
     * Starts with both tokens null; as a singleton, every injection point shares and changes this
     * same mutable instance.
     */
    @Provides
    @Singleton
    fun provideOAuthParams(): OAuthParams = OAuthParams()

    /**
     * Scoped as a singleton so every consumer talks to one manager.
     */
    @Provides
    @Singleton
    fun provideOAuthTokenManager(impl: OAuthTokenManagerImpl): OAuthTokenManager = impl

    /**
     * The LWeb set gets LWebErrorInterceptor here and LWebAuthInterceptor next.
     */
    @LWebRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLWebErrorInterceptor(impl: LWebErrorInterceptor): Interceptor = impl

    @LWebRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLWebAuthInterceptor(impl: LWebAuthInterceptor): Interceptor = impl

    @LWebV2RetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLWebV2AuthInterceptor(impl: LWebV2AuthInterceptor): Interceptor = impl

    /**
     * The LWebV2 set receives OAuthErrorInterceptor, not LWebErrorInterceptor, alongside
     * LWebV2AuthInterceptor.
     */
    @LWebV2RetrofitInterceptor
    @Provides
    @IntoSet
    fun provideLWebV2ErrorInterceptor(impl: OAuthErrorInterceptor): Interceptor = impl

    /**
     * Third set to receive OAuthErrorInterceptor, after the LCoreGateway and LWebV2 sets.
     */
    @LWebGatewayRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideOAuthErrorInterceptor(impl: OAuthErrorInterceptor): Interceptor = impl

    /**
     * This set and the HelpCenter set each get only LWebErrorInterceptor from this module, with no
     * auth interceptor.
     */
    @BlogLydiaRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideBlogLydiaErrorInterceptor(impl: LWebErrorInterceptor): Interceptor = impl

    @HelpCenterRetrofitInterceptor
    @Provides
    @IntoSet
    fun provideHelpCenterErrorInterceptor(impl: LWebErrorInterceptor): Interceptor = impl
}
