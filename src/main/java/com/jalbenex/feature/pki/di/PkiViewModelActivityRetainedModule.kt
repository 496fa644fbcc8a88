/*
 * Binds the PkiBaseViewModel interface to PkiBaseViewModelImpl in the activity-retained component,
 * so every injection of the interface within one retained activity gets the same instance, which
 * outlives configuration changes.
 */
package com.jalbenex.feature.pki.di

import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.pki.viewmodel.PkiBaseViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The PKI view-model delegate, one per retained activity, shared by the view models that delegate to it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class PkiViewModelActivityRetainedModule {
    @Provides
    @ActivityRetainedScoped
    fun providePkiBaseViewModel(impl: PkiBaseViewModelImpl): PkiBaseViewModel = impl
}
