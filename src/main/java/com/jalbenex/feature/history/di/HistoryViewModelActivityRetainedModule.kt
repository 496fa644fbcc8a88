/*
 * Binds HistoryListViewModel to its implementation in the activity-retained component, so
 * everything injected within one retained activity shares a single view model.
 */
package com.jalbenex.feature.history.di

import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.history.viewmodel.HistoryListViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The history list view model behind the view-model binders, one per retained activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class HistoryViewModelActivityRetainedModule {
    /**
     * The instance survives configuration changes and is dropped when the activity finishes for
     * good.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideHistoryListViewModel(impl: HistoryListViewModelImpl): HistoryListViewModel = impl
}
