/*
 * Declares a Hilt module installed in the ViewModel component that contributes no bindings.
 */
package com.jalbenex.feature.legacypayment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class LegacyPaymentViewModelModule
