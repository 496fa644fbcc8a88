/*
 * Binds LydiaCardOrderNavigator to LydiaCardOrderNavigatorImpl in Hilt's singleton component, so
 * every injection of the interface receives one shared instance.
 */
package com.jalbenex.feature.lydiacardorder.di

import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacardorder.ui.LydiaCardOrderNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LydiaCardOrderModule {

    @Provides
    @Singleton
    fun provideLydiaCardOrderNavigator(impl: LydiaCardOrderNavigatorImpl): LydiaCardOrderNavigator = impl
}
