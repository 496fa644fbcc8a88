/*
 * Makes RequestPinAppWidget injectable across the whole app by binding it to
 * RequestPinAppWidgetImpl in the singleton component.
 */
package com.jalbenex.feature.appwidget.account.core.di

import com.jalbenex.core.platform.appwidget.RequestPinAppWidget
import com.jalbenex.feature.appwidget.account.ui.RequestPinAppWidgetImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppWidgetModule {

    /**
     * Returns the injected implementation unchanged, so RequestPinAppWidgetImpl must itself be
     * constructible by Hilt.
     */
    @Provides
    @Singleton
    fun provideRequestPinAppWidget(
        impl: RequestPinAppWidgetImpl
    ): RequestPinAppWidget {
        return impl
    }
}
