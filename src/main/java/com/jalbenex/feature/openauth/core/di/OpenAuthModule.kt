/*
 * Registers the open-auth dependencies in Hilt's singleton component. It provides a network
 * service created from the "gateway" Retrofit instance, and binds the navigator and repository
 * interfaces to their implementations. Each is kept as one instance for the whole app.
 */
package com.jalbenex.feature.openauth.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.openauth.data.OpenAuthRepository
import com.jalbenex.feature.openauth.data.network.OpenAuthNetworkRepository
import com.jalbenex.feature.openauth.data.network.service.OpenAuthNetworkService
import com.jalbenex.feature.openauth.ui.OpenAuthNavigator
import com.jalbenex.feature.openauth.ui.OpenAuthNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class OpenAuthModule {

    @Provides
    @Singleton
    fun provideOpenAuthGatewayNetworkService(@Named("gateway") retrofit: Retrofit): OpenAuthNetworkService {
        // Retrofit builds the implementation from the interface's annotations, using the base URL
        // and converters configured on the gateway instance.
        return retrofit.create(OpenAuthNetworkService::class.java)
    }

    @Provides
    @Singleton
    fun provideOpenAuthNavigator(impl: OpenAuthNavigatorImpl): OpenAuthNavigator {
        return impl
    }

    @Provides
    @Singleton
    @Network
    fun provideOpenAuthNetworkRepository(impl: OpenAuthNetworkRepository): OpenAuthRepository {
        return impl
    }
}
