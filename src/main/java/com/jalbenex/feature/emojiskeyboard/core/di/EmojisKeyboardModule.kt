/*
 * Binds EmojisKeyboardNavigator to EmojisKeyboardNavigatorImpl in the Hilt singleton component.
 */
package com.jalbenex.feature.emojiskeyboard.core.di

import com.jalbenex.feature.emojikeyboard.ui.EmojisKeyboardNavigator
import com.jalbenex.feature.emojiskeyboard.ui.EmojisKeyboardNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EmojisKeyboardModule {

    @Provides
    @Singleton
    fun provideEmojisKeyboardNavigator(navigatorImpl: EmojisKeyboardNavigatorImpl): EmojisKeyboardNavigator = navigatorImpl
}
