/*
 * Hilt module in the singleton component that exposes the feature's implementations through their
 * interfaces. The one repository interface is bound twice, told apart by the Local and Network
 * qualifiers, so a caller must ask for one of them. The navigator implementation is bound both as
 * the navigator and into the set of deep-link scheme handlers.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.sumeriaplusendofmonth.api.SumeriaPlusEndOfMonthNavigator
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker
import com.jalbenex.feature.sumeriaplusendofmonth.data.SumeriaPlusEndOfMonthRepository
import com.jalbenex.feature.sumeriaplusendofmonth.data.local.SumeriaPlusEndOfMonthLocalRepository
import com.jalbenex.feature.sumeriaplusendofmonth.data.network.SumeriaPlusEndOfMonthNetworkRepository
import com.jalbenex.feature.sumeriaplusendofmonth.tracking.SumeriaPlusEndOfMonthTrackerImpl
import com.jalbenex.feature.sumeriaplusendofmonth.ui.SumeriaPlusEndOfMonthNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class SumeriaPlusEndOfMonthModule {

    /**
     * Both repository providers return the same interface type, so without the qualifiers Dagger
     * would report a duplicate binding.
     */
    @Provides
    @Local
    @Singleton
    fun provideSumeriaPlusEndOfMonthLocalRepository(impl: SumeriaPlusEndOfMonthLocalRepository): SumeriaPlusEndOfMonthRepository = impl

    @Provides
    @Network
    @Singleton
    fun provideSumeriaPlusEndOfMonthNetworkRepository(impl: SumeriaPlusEndOfMonthNetworkRepository): SumeriaPlusEndOfMonthRepository = impl

    /**
     * This binding has no scope annotation, so it adds no caching of its own.
     */
    @Provides
    fun provideSumeriaPlusEndOfMonthNavigator(impl: SumeriaPlusEndOfMonthNavigatorImpl): SumeriaPlusEndOfMonthNavigator = impl

    /**
     * Adds the same navigator implementation to the multibound Set of SchemeHandler that other
     * modules also contribute to.
     */
    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: SumeriaPlusEndOfMonthNavigatorImpl): SchemeHandler = impl

    @Provides
    @Singleton
    fun provideSumeriaPlusEndOfMonthTracker(impl: SumeriaPlusEndOfMonthTrackerImpl): SumeriaPlusEndOfMonthTracker = impl
}
