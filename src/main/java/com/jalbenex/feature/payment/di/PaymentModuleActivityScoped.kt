/*
 * Empty Hilt module installed in the activity component that declares no bindings.
 */
package com.jalbenex.feature.payment.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class PaymentModuleActivityScoped
