package com.jalbenex.feature.pki.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * A Hilt module for providing dependencies that are scoped to the [ActivityRetainedComponent].
 *
 * This module is currently empty. It is installed in the [ActivityRetainedComponent].
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PkiModuleActivityRetainedScoped
