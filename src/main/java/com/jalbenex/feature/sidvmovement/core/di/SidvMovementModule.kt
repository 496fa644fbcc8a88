/*
 * Dagger Hilt module that binds the movement feature's interfaces to their implementations, so
 * code injecting the repository, the use case or the view-model delegate receives those classes.
 */
package com.jalbenex.feature.sidvmovement.core.di

import com.jalbenex.feature.sidvmovement.data.SidvMovementRepository
import com.jalbenex.feature.sidvmovement.data.google.SidvMovementGoogleRepository
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovement
import com.jalbenex.feature.sidvmovement.domain.usecase.DetectMovementImpl
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegate
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegateImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn
class SidvMovementModule {

    /**
     * Scoped as a singleton, so the repository and the object detector client it builds are
     * created once per component and shared by every injection.
     */
    @Provides
    @Singleton
    fun provideSmarterIDVRepository(): SidvMovementRepository = SidvMovementGoogleRepository()

    @Provides
    fun provideDetectMovementUseCase(impl: DetectMovementImpl): DetectMovement = impl

    @Provides
    fun provideMovementViewModel(impl: MovementViewModelDelegateImpl): MovementViewModelDelegate = impl

}
