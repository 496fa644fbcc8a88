/*
 * Installs a Hilt module into the activity component; it declares no bindings of its own.
 */
package com.jalbenex.feature.paywall.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class PayWallActivityModule
