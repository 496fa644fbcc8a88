package com.jalbenex.feature.styleguide.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Scoped to SingletonComponent, so any binding added here lives for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class StyleGuideModule
