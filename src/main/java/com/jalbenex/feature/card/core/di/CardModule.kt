/*
 * Binds the card navigator and tracker interfaces to their implementations in the Hilt graph, so
 * callers inject the interface.
 */
package com.jalbenex.feature.card.core.di

import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.card.tracking.CardTracker
import com.jalbenex.feature.card.tracking.CardTrackerImpl
import com.jalbenex.feature.card.ui.CardNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn
class CardModule {

    @Provides
    @Singleton
    fun provideCardNavigator(impl: CardNavigatorImpl): CardNavigator = impl

    @Provides
    @Singleton
    fun provideCardTracker(impl: CardTrackerImpl): CardTracker = impl
}
