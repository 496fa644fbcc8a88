/*
 * Binds LydiaOfferViewModelImpl to LydiaOfferViewModel within the activity-retained component, so
 * every injection inside one retained activity lifetime shares a single instance that survives
 * configuration changes.
 */
package com.jalbenex.feature.lydiaoffer.di

import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaOfferViewModelImpl
import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
open class LydiaOfferViewModelModule {

    @Provides
    @ActivityRetainedScoped
    fun provideLydiaOfferViewModel(binder: LydiaOfferViewModelImpl): LydiaOfferViewModel = binder
}
