/*
 * Exposes the roulette view binder provider to activity-level injection and its child components.
 */
package com.jalbenex.feature.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Binds
import com.jalbenex.feature.roulette.RouletteBindersProvider
import com.jalbenex.feature.roulette.view.binders.RouletteViewBinderProviderImpl

@Module
@InstallIn(ActivityComponent::class)
abstract class RouletteRepositoryModule {

    @Binds
    abstract fun bindRouletteBindersProvider(impl: RouletteViewBinderProviderImpl): RouletteBindersProvider
}
