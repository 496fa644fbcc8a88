/*
 * Binds the CVV feature's interfaces to their implementations in the application-wide singleton
 * component, so callers inject only the interfaces.
 */
package com.jalbenex.feature.cvv.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.Binds
import dagger.hilt.components.SingletonComponent
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.cvv.CvvHelperImpl
import com.jalbenex.feature.cvv.data.CvvRepository
import com.jalbenex.feature.cvv.view.CvvPopupBuilder
import com.jalbenex.feature.cvv.view.CvvPopupBuilderImpl
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CvvModule {

    @Binds
    abstract fun bindCvvHelper(impl: CvvHelperImpl): CvvHelper

    @Binds
    abstract fun bindCvvPopupBuilder(impl: CvvPopupBuilderImpl): CvvPopupBuilder

    /**
     * Only the repository is scoped as a singleton, and its "local" qualifier must match the one
     * every use case requests.
     */
    @Binds
    @Singleton
    @Named("local")
    abstract fun bindLocalCvvRepository(impl: CvvRepository.Local): CvvRepository
}
