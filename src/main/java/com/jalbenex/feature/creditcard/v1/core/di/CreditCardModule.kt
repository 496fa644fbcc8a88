/*
 * Hilt module installed in the singleton component that binds the credit card feature's interfaces
 * to their implementations. The navigator and the Network-qualified repository are bound by
 * returning the injected implementation, and the service is created from the app's Retrofit
 * instance. All three are singleton-scoped, so one instance is shared across the app.
 */
package com.jalbenex.feature.creditcard.v1.core.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator
import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository
import com.jalbenex.feature.creditcard.v1.data.network.CreditCardNetworkRepositoryImpl
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import com.jalbenex.feature.creditcard.v1.ui.CreditCardNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class CreditCardModule {
    @Provides
    @Singleton
    fun provideCreditCardNavigator(impl: CreditCardNavigatorImpl): CreditCardNavigator = impl

    /**
     * Consumers must request CreditCardRepository with the Network qualifier; an unqualified
     * request does not match this binding.
     */
    @Singleton
    @Provides
    @Network
    fun provideCreditCardNetworkRepository(impl: CreditCardNetworkRepositoryImpl): CreditCardRepository {
        return impl
    }

    @Singleton
    @Provides
    fun provideCreditCardNetworkServiceImpl(retrofit: Retrofit): CreditCardNetworkService {
        // Retrofit generates the service implementation at runtime from the annotations on the
        // interface.
        return retrofit.create(CreditCardNetworkService::class.java)
    }
}
