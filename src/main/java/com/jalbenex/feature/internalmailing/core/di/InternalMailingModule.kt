/*
 * Hilt module in the singleton component that wires the internal mailing feature. It binds the
 * navigator interface to its implementation. It binds the repository interface, under the Network
 * qualifier, to the network repository. It builds the Retrofit service that the network repository
 * depends on.
 */
package com.jalbenex.feature.internalmailing.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.internalmailing.data.InternalMailingRepository
import com.jalbenex.feature.internalmailing.data.network.InternalMailingNetworkRepository
import com.jalbenex.feature.internalmailing.data.network.service.InternalMailingNetworkService
import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigator
import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class InternalMailingModule {

    /**
     * Unscoped binding, so Dagger resolves the implementation again on each request.
     */
    @Provides
    fun provideInternalMailingNavigator(impl: InternalMailingNavigatorImpl): InternalMailingNavigator = impl

    /**
     * Consumers must ask for InternalMailingRepository with the Network qualifier to receive this
     * implementation.
     */
    @Network
    @Provides
    @Singleton
    fun provideInternalMailingNetworkRepository(impl: InternalMailingNetworkRepository): InternalMailingRepository =
        impl

    @Provides
    @Singleton
    fun provideInternalMailingNetworkService(@Named("gateway") retrofit: Retrofit): InternalMailingNetworkService {
        return retrofit.create(InternalMailingNetworkService::class.java)
    }
}
