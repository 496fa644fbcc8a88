package com.jalbenex.feature.identity.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings added here live in the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class IdentityModule
