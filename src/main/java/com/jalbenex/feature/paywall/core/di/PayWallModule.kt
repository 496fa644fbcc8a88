/*
 * Binds the paywall's public interfaces to their internal implementations in the application-wide
 * component, so other modules depend only on the interfaces. Scoping differs per binding and
 * decides which state is shared.
 */
package com.jalbenex.feature.paywall.core.di

import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.paywall.PayWallTracker
import com.jalbenex.feature.paywall.domain.usecase.ObserveHasAccessToPayWallFeature
import com.jalbenex.feature.paywall.domain.usecase.ObserveHasAccessToPayWallFeatureImpl
import com.jalbenex.feature.paywall.tracking.PayWallTrackerImpl
import com.jalbenex.feature.paywall.ui.PayWallNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class PayWallModule {

    /**
     * Unscoped, so each injection point receives a fresh use case instance.
     */
    @Provides
    fun provideObserveHasAccessToPayWallFeature(impl: ObserveHasAccessToPayWallFeatureImpl): ObserveHasAccessToPayWallFeature = impl

    /**
     * Singleton-scoped here even though the class itself is unscoped, so one navigator, and its
     * nullable viewModel field, is shared by every caller.
     */
    @Provides
    @Singleton
    fun providePayWallNavigator(impl: PayWallNavigatorImpl): PayWallNavigator = impl

    @Provides
    @Singleton
    fun providePayWallTracker(impl: PayWallTrackerImpl): PayWallTracker = impl
}
