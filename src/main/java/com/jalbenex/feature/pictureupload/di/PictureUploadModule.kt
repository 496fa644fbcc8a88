/*
 * Hilt bindings for the upload feature: each use case interface resolves to its Impl class, the
 * network service is built from the gateway Retrofit, and the repository is exposed under the
 * Network qualifier that the use case constructors request.
 */
package com.jalbenex.feature.pictureupload.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pictureupload.ReceiptFileNetworkRepository
import com.jalbenex.feature.pictureupload.api.domain.usecase.GetReceiptAttachmentPDF
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPDF
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository
import com.jalbenex.feature.pictureupload.data.service.ReceiptFileNetworkService
import com.jalbenex.feature.pictureupload.domain.usecase.GetReceiptAttachmentPDFImpl
import com.jalbenex.feature.pictureupload.domain.usecase.UploadPDFImpl
import com.jalbenex.feature.pictureupload.domain.usecase.UploadPictureImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn
class PictureUploadModule {

    /**
     * Binding by return type lets callers depend on the abstract use case while Hilt builds the
     * Impl through its Inject constructor.
     */
    @Provides
    fun providesUploadPicture(impl: UploadPictureImpl): UploadPicture = impl

    @Provides
    fun providesUploadPDF(impl: UploadPDFImpl): UploadPDF = impl

    @Provides
    fun providesGetReceiptAttachmentPDF(impl: GetReceiptAttachmentPDFImpl): GetReceiptAttachmentPDF = impl

    /**
     * Retrofit creates the service proxy from the annotated interface, and Singleton keeps one
     * proxy instead of creating a new one on every injection.
     */
    @Provides
    @Singleton
    fun providesPictureUploadNetworkService(@Named("gateway") gatewayRetrofit: Retrofit): ReceiptFileNetworkService =
        gatewayRetrofit.create(ReceiptFileNetworkService::class.java)

    @Provides
    @Singleton
    @Network
    fun providesPictureUploadRepository(impl: ReceiptFileNetworkRepository): ReceiptFileRepository = impl
}
