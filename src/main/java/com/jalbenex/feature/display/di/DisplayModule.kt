/*
 * Hilt module for the app-wide singleton component: it provides the AppWidgetManager built from
 * the application context and binds the DisplayNavigator interface to its injectable
 * implementation.
 */
package com.jalbenex.feature.display.di

import android.appwidget.AppWidgetManager
import android.content.Context
import com.jalbenex.feature.display.DisplayNavigatorImpl
import com.jalbenex.feature.display.ui.DisplayNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DisplayModule {

    @Provides
    @Singleton
    fun providesAppWidgetManager(
        @ApplicationContext context: Context,
    ): AppWidgetManager = AppWidgetManager.getInstance(context)

    @Provides
    @Singleton
    fun providesDisplayNavigator(
        displayNavigatorImpl: DisplayNavigatorImpl,
    ): DisplayNavigator = displayNavigatorImpl
}
