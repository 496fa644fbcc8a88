/*
 * Binds GooglePayViewModel to its implementation in the activity-retained component, so everything
 * injected within one retained activity shares a single instance.
 */
package com.jalbenex.feature.googlepay.core.di

import com.jalbenex.feature.googlepay.api.ui.viewmodel.GooglePayViewModel
import com.jalbenex.feature.googlepay.ui.viewmodel.GooglePayViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The Google Pay view-model delegate, one per retained activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class GooglePayViewModelActivityRetainedModule {
    /**
     * The instance survives configuration changes and is dropped when the activity finishes for
     * good.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideGooglePayViewModel(impl: GooglePayViewModelImpl): GooglePayViewModel = impl
}
