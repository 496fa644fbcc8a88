/*
 * Supplies HelpBotSharedViewModelImpl inside the ViewModel component. The binding is unscoped, so
 * each injection gets a new instance built with no arguments.
 */
package com.jalbenex.feature.helpbot.di

import com.jalbenex.mobileshared.feature.helpbot.viewmodel.HelpBotSharedViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
open class HelpBotViewModelModule {
    @Provides
    open fun provideHelpBotSharedViewModelImpl(): HelpBotSharedViewModelImpl = HelpBotSharedViewModelImpl()
}
