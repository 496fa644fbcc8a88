/*
 * Supplies HistoryViewItemBinderImpl whenever code in an activity component, or any component
 * below it, asks for the HistoryViewItemBinder interface.
 */
package com.jalbenex.feature.history.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Binds
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.view.adapter.HistoryViewItemBinderImpl

@Module
@InstallIn(ActivityComponent::class)
internal abstract class HistoryModuleActivityScoped {

    @Binds
    abstract fun bindHistoryViewItemBinder(impl: HistoryViewItemBinderImpl): HistoryViewItemBinder
}
