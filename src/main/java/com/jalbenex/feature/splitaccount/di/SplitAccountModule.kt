/*
 * Hilt module in the singleton component that binds the navigator and tracker interfaces to their
 * implementations. Callers inject only the interfaces, while the implementation classes stay
 * internal to the module.
 */
package com.jalbenex.feature.splitaccount.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import com.jalbenex.feature.splitaccount.SplitAccountNavigator
import com.jalbenex.feature.splitaccount.SplitAccountNavigatorImpl
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTracker
import com.jalbenex.feature.splitaccount.tracking.SplitAccountTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SplitAccountModule {

    @Binds
    abstract fun bindSplitAccountNavigator(impl: SplitAccountNavigatorImpl): SplitAccountNavigator

    @Binds
    abstract fun bindSplitAccountTracker(impl: SplitAccountTrackerImpl): SplitAccountTracker
}
