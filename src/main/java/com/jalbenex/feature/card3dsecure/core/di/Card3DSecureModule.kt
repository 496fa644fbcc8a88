/*
 * Hilt module in the singleton component that binds each feature api interface to its
 * implementation, so callers depend only on the api types. All six bindings carry Singleton, so
 * each instance is created once per component. The network service is not injected by constructor;
 * it is generated from the injected Retrofit.
 */
package com.jalbenex.feature.card3dsecure.core.di

import com.jalbenex.core.injection.annotation.Network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class Card3DSecureModule {

    /**
     * Because of the Network qualifier, a Card3DSRepository injection point must also use Network
     * to match this binding.
     */
    @Network
    @Provides
    @Singleton
    fun provideCard3DSNetworkRepository(impl: com.jalbenex.feature.card3dsecure.data.network.service.Card3DSNetworkRepository): com.jalbenex.feature.card3dsecure.data.Card3DSRepository = impl

    @Provides
    @Singleton
    fun provideCard3DSecureNavigator(impl: com.jalbenex.feature.card3dsecure.ui.Card3DSecureNavigatorImpl): com.jalbenex.feature.card3dsecure.api.ui.Card3DSecureNavigator =
        impl

    /**
     * Retrofit generates the implementation from the annotated interface and applies the injected
     * instance's configuration, such as its base URL.
     */
    @Provides
    @Singleton
    fun provideCreditCard3DSNetworkService(retrofit: Retrofit): com.jalbenex.feature.card3dsecure.data.network.service.CreditCard3DSNetworkService =
        retrofit.create(com.jalbenex.feature.card3dsecure.data.network.service.CreditCard3DSNetworkService::class.java)

    @Provides
    @Singleton
    fun provideIs3DSecureResponseDtoMapper(impl: com.jalbenex.feature.card3dsecure.domain.model.Is3DSecureResponseDtoMapperImpl): com.jalbenex.feature.card3dsecure.api.domain.model.Is3DSecureResponseDtoMapper =
        impl

    @Provides
    @Singleton
    fun providesGet3DSecureHtmlPage(impl: com.jalbenex.feature.card3dsecure.domain.usecase.Get3DSecureHtmlPageImpl): com.jalbenex.feature.card3dsecure.api.domain.usecase.Get3DSecureHtmlPage =
        impl

    @Provides
    @Singleton
    fun providesIs3DSecure(impl: com.jalbenex.feature.card3dsecure.domain.usecase.Is3DSecureImpl): com.jalbenex.feature.card3dsecure.api.domain.usecase.Is3DSecure =
        impl
}
