/*
 * Hilt module in the singleton component that binds the BarcodeNavigator interface to its injected
 * implementation, so one shared instance is provided.
 */
package com.jalbenex.feature.barcode.core.di

import com.jalbenex.feature.barcode.ui.BarcodeNavigator
import com.jalbenex.feature.barcode.ui.BarcodeNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BarcodeModule {
    @Provides
    @Singleton
    fun provideBarcodeNavigator(impl: BarcodeNavigatorImpl): BarcodeNavigator = impl
}
