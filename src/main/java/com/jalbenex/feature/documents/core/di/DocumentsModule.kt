package com.jalbenex.feature.documents.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.documents.data.DocumentsRepository
import com.jalbenex.feature.documents.data.local.DocumentsLocalRepository
import com.jalbenex.feature.documents.data.network.DocumentsNetworkRepository
import com.jalbenex.feature.documents.ui.DocumentsNavigator
import com.jalbenex.feature.documents.ui.DocumentsNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Documents module components.
 */
@Module
@InstallIn(SingletonComponent::class)
class DocumentsModule {

    /**
     * Provide repository implementation.
     * @param impl network repository implementation.
     * @return network repository interface.
     */
    @Singleton
    @Network
    @Provides
    fun provideDocumentsNetworkRepository(impl: DocumentsNetworkRepository): DocumentsRepository = impl

    /**
     * Provide repository implementation.
     * @param impl local repository implementation.
     * @return local repository interface.
     */
    @Singleton
    @Local
    @Provides
    fun provideDocumentsLocalRepository(impl: DocumentsLocalRepository): DocumentsRepository = impl

    /**
     * Provide [DocumentsNavigator] implementation.
     * @param impl implementation.
     * @return [DocumentsNavigator] interface.
     */
    @Singleton
    @Provides
    fun provideDocumentsNavigator(impl: DocumentsNavigatorImpl): DocumentsNavigator = impl
}
