/*
 * Binds the card widget provider to its implementation inside the activity component, so it can
 * only be injected where an activity-level graph exists. The binding has no scope.
 */
package com.jalbenex.feature.lydiacardwidget.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Binds
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider
import com.jalbenex.feature.lydiacardwidget.ui.view.binders.LydiaCardWidgetProviderImpl

@Module
@InstallIn(ActivityComponent::class)
abstract class LydiaCardWidgetModuleActivityScoped {

    @Binds
    abstract fun bindLydiaCardWidgetProvider(impl: LydiaCardWidgetProviderImpl): LydiaCardWidgetProvider
}
