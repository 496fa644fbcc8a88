/*
 * Hilt module in the singleton component that builds the payment service from the Retrofit
 * instance named "gateway" and binds the feature's interfaces to their implementations. Two
 * repository bindings share the OneTimePaymentRepository type and are told apart only by the Local
 * and Network qualifiers, so every injection site of that type must name one of them. Each binding
 * is scoped as a singleton, so one instance of each is shared app-wide.
 */
package com.jalbenex.feature.onetimepayment.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker
import com.jalbenex.feature.onetimepayment.api.ui.OneTimePaymentNavigator
import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository
import com.jalbenex.feature.onetimepayment.data.local.OneTimePaymentLocalRepository
import com.jalbenex.feature.onetimepayment.data.network.OneTimePaymentNetworkRepository
import com.jalbenex.feature.onetimepayment.data.network.service.OneTimePaymentService
import com.jalbenex.feature.onetimepayment.tracking.OneTimePaymentTrackerImpl
import com.jalbenex.feature.onetimepayment.ui.OneTimePaymentNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OneTimePaymentModule {
    /**
     * Needs a Retrofit bound under the name "gateway"; Retrofit's create turns the annotated
     * service interface into a working proxy.
     */
    @Provides
    @Singleton
    fun provideOneTimePaymentService(@Named("gateway") retrofit: Retrofit): OneTimePaymentService =
        retrofit.create(OneTimePaymentService::class.java)

    @Local
    @Provides
    @Singleton
    fun provideOneTimePaymentLocalRepository(impl: OneTimePaymentLocalRepository): OneTimePaymentRepository = impl

    /**
     * Without this qualifier the binding would clash with the Local one, since both return the
     * same type.
     */
    @Network
    @Provides
    @Singleton
    fun provideOneTimePaymentNetworkRepository(impl: OneTimePaymentNetworkRepository): OneTimePaymentRepository = impl

    @Provides
    @Singleton
    fun provideOneTimePaymentNavigator(impl: OneTimePaymentNavigatorImpl): OneTimePaymentNavigator = impl

    @Provides
    @Singleton
    fun provideOneTimePaymentTracker(impl: OneTimePaymentTrackerImpl): OneTimePaymentTracker = impl
}
