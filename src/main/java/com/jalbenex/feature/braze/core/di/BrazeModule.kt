/*
 * Hilt module that adds the Braze content-card sync use case to the multibound set of SyncUseCase
 * implementations.
 */
package com.jalbenex.feature.braze.core.di

import com.jalbenex.feature.braze.domain.usecase.SyncBrazeContentCards
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet

@Module
@InstallIn
class BrazeModule {

    @Provides
    @IntoSet
    fun provideSyncBrazeContentCards(impl: SyncBrazeContentCards): SyncUseCase = impl
}
