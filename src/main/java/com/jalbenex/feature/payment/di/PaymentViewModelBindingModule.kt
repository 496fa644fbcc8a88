/*
 * Any binding that asks for the PaymentViewModel interface within the ViewModelComponent receives
 * the PaymentViewModelImpl that Hilt constructs, returned unchanged. Without a scope annotation
 * here, reuse depends only on how PaymentViewModelImpl itself is scoped.
 */
package com.jalbenex.feature.payment.di

import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import com.jalbenex.feature.payment.viewmodel.PaymentViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Unscoped in the view model component, next to PaymentViewModelModule and LegacyPaymentViewModelModule.
 */
@Module
@InstallIn(ViewModelComponent::class)
class PaymentViewModelBindingModule {
    @Provides
    fun providePaymentViewModel(impl: PaymentViewModelImpl): PaymentViewModel = impl
}
