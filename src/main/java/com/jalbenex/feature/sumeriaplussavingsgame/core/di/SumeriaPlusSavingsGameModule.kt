/*
 * Hilt module in the singleton component that binds each savings-game contract to its internal
 * implementation. SumeriaPlusSavingsGameNavigatorImpl is bound twice: as a SchemeHandler in a
 * multibound set, so the deep-link feature can find it, and as the navigator.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.core.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.sumeriaplussavingsgame.api.SumeriaPlusSavingsGameNavigator
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.SumeriaPlusSavingsGameTracker
import com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase.DisableSavingsGameImpl
import com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase.EnableSavingsGameImpl
import com.jalbenex.feature.sumeriaplussavingsgame.tracking.SumeriaPlusSavingsGameTrackerImpl
import com.jalbenex.feature.sumeriaplussavingsgame.ui.SumeriaPlusSavingsGameNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal class SumeriaPlusSavingsGameModule {

    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: SumeriaPlusSavingsGameNavigatorImpl): SchemeHandler {
        return impl
    }

    /**
     * The enable and disable use cases have no scope, so each injection can get a new instance.
     */
    @Provides
    fun provideDisableSavingsGame(impl: DisableSavingsGameImpl): DisableSavingsGame {
        return impl
    }

    @Provides
    fun provideEnableSavingsGame(impl: EnableSavingsGameImpl): EnableSavingsGame {
        return impl
    }

    @Provides
    @Singleton
    fun provideSumeriaPlusSavingsGameNavigator(impl: SumeriaPlusSavingsGameNavigatorImpl): SumeriaPlusSavingsGameNavigator {
        return impl
    }

    @Provides
    @Singleton
    fun provideSumeriaPlusSavingsGameTracker(impl: SumeriaPlusSavingsGameTrackerImpl): SumeriaPlusSavingsGameTracker = impl
}
