package com.jalbenex.feature.lydiacardwidget.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.ActivityComponent

/**
 * Bindings added here live only as long as one activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class LydiaCardWidgetModuleActivityScoped {
}
