/*
 * Hilt module installed in the singleton component that binds the card widget's navigator, tracker
 * and two wallet-design use cases to their implementations. The navigator and tracker bindings are
 * scoped singletons. The use case bindings have no scope, so each injection gets whatever instance
 * the implementation's own scoping yields.
 */
package com.jalbenex.feature.lydiacardwidget.core.di

import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator
import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigatorImpl
import com.jalbenex.feature.lydiacardwidget.ObserveLydiaCardWidgetWalletDesign
import com.jalbenex.feature.lydiacardwidget.SeLydiaCardWidgetWalletDesign
import com.jalbenex.feature.lydiacardwidget.domain.usecase.ObserveLydiaCardWidgetWalletDesignImpl
import com.jalbenex.feature.lydiacardwidget.domain.usecase.SeLydiaCardWidgetWalletDesignImpl
import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTracker
import com.jalbenex.feature.lydiacardwidget.tracking.LydiaCardWidgetTrackerImpl
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LydiaCardWidgetModule {

    @Provides
    @Singleton
    fun provideLydiaCardWidgetNavigator(impl: LydiaCardWidgetNavigatorImpl): LydiaCardWidgetNavigator = impl

    @Provides
    @Singleton
    fun provideLydiaCardWidgetTracker(impl: LydiaCardWidgetTrackerImpl): LydiaCardWidgetTracker = impl

    /**
     * Binds only the LydiaCardWidgetWalletDesign type argument. Requesting this use case with any
     * other type argument finds no binding here.
     */
    @Provides
    fun provideObserveLydiaCardWidgetWalletDesign(impl: ObserveLydiaCardWidgetWalletDesignImpl): ObserveLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> = impl

    @Provides
    fun provideSeLydiaCardWidgetWalletDesign(impl: SeLydiaCardWidgetWalletDesignImpl): SeLydiaCardWidgetWalletDesign<LydiaCardWidgetWalletDesign> = impl
}
