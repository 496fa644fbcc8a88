/*
 * Hilt module in the singleton component that binds StoryNavigator to StoryNavigatorImpl, so each
 * injection shares one instance.
 */
package com.jalbenex.feature.story.core.di

import com.jalbenex.feature.story.ui.StoryNavigator
import com.jalbenex.feature.story.ui.StoryNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StoryModule {

    @Provides
    @Singleton
    fun provideStoryNavigator(impl: StoryNavigatorImpl): StoryNavigator = impl

}
