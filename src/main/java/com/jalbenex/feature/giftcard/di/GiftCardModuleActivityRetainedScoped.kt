/*
 * Empty Hilt module in the activity-retained component, declaring no bindings.
 */
package com.jalbenex.feature.giftcard.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class GiftCardModuleActivityRetainedScoped
