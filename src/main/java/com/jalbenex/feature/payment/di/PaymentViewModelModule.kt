/*
 * Empty Hilt module installed in the ViewModel component that contributes no bindings.
 */
package com.jalbenex.feature.payment.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class PaymentViewModelModule
