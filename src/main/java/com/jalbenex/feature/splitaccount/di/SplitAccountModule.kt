package com.jalbenex.feature.splitaccount.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings of its own; it only attaches this feature to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SplitAccountModule
