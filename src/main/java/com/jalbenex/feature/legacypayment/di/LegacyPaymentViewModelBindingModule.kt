/*
 * Binds LegacyPaymentViewModel to LegacyPaymentViewModelImpl inside the view model component. The
 * provider adds no scope of its own, so whether an instance is shared depends only on how the
 * implementation is scoped.
 */
package com.jalbenex.feature.legacypayment.di

import com.jalbenex.feature.legacypayment.LegacyPaymentViewModel
import com.jalbenex.feature.legacypayment.viewmodel.LegacyPaymentViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The legacy payment delegate of PaymentViewModelImpl, unscoped in the view model component like
 * LegacyPaymentViewModelModule.
 */
@Module
@InstallIn(ViewModelComponent::class)
class LegacyPaymentViewModelBindingModule {
    @Provides
    fun provideLegacyPaymentViewModel(impl: LegacyPaymentViewModelImpl): LegacyPaymentViewModel = impl
}
