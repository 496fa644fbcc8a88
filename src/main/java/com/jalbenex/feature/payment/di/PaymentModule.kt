/*
 * Hilt module in the singleton component that binds the payment error popup builder and payment
 * tracker interfaces to their Impl classes, which Dagger constructs.
 */
package com.jalbenex.feature.payment.di

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.tracking.PaymentTrackerImpl
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PaymentModule {

    /**
     * This binding has no scope annotation, so it adds no caching of its own.
     */
    @Provides
    fun providePaymentErrorPopupBuilder(impl: PaymentErrorPopupBuilderImpl): PaymentErrorPopupBuilder {
        return impl
    }

    @Provides
    @Singleton
    fun providePaymentTracker(impl: PaymentTrackerImpl): PaymentTracker {
        return impl
    }
}
