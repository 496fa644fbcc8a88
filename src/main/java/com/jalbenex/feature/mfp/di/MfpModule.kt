/*
 * Hilt module that binds the feature's interfaces to implementations: the repositories, the
 * Retrofit services created from the shared Retrofit instance, face detection, the navigator and
 * the screen part. Both repositories are provided under the Network qualifier, so injection points
 * must use that qualifier to get them. Every binding is a singleton except the screen part.
 */
package com.jalbenex.feature.mfp.di

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.mfp.MfpNavigatorImpl
import com.jalbenex.feature.mfp.data.MfpFaceDetectionRepository
import com.jalbenex.feature.mfp.data.MfpRepository
import com.jalbenex.feature.mfp.data.PasswordRecoveryRepository
import com.jalbenex.feature.mfp.data.google.MfpGoogleFaceDetectionRepository
import com.jalbenex.feature.mfp.data.network.MfpNetworkRepository
import com.jalbenex.feature.mfp.data.network.PasswordRecoveryNetworkRepository
import com.jalbenex.feature.mfp.data.network.service.MfpNetworkService
import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService
import com.jalbenex.feature.mfp.ui.MfpScreenPartImpl
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn
internal class MfpModule {

    @Network
    @Singleton
    @Provides
    fun provideMfpNetworkRepository(repository: MfpNetworkRepository): MfpRepository =
        repository

    /**
     * The reified Kotlin create() extension takes the service interface from the declared return
     * type.
     */
    @Singleton
    @Provides
    fun mfpNetworkService(
        retrofit: Retrofit,
    ): MfpNetworkService = retrofit.create()

    /**
     * Built directly with no constructor arguments, so this binding needs no other dependencies.
     */
    @Singleton
    @Provides
    fun provideMfpFaceDetectionRepository(): MfpFaceDetectionRepository =
        MfpGoogleFaceDetectionRepository()

    @Singleton
    @Provides
    fun provideMfpNavigator(
        impl: MfpNavigatorImpl,
    ): MfpNavigator = impl

    @Network
    @Singleton
    @Provides
    fun providePasswordRecoveryNetworkRepository(
        repository: PasswordRecoveryNetworkRepository,
    ): PasswordRecoveryRepository = repository

    @Singleton
    @Provides
    fun providePasswordRecoveryNetworkService(
        retrofit: Retrofit,
    ): PasswordRecoveryNetworkService = retrofit.create()

    /**
     * Unscoped, so each injection gets whatever Hilt supplies for MfpScreenPartImpl, which is a
     * new instance unless that class has its own scope.
     */
    @Provides
    fun provideForgottenPasswordScreenPart(
        impl: MfpScreenPartImpl,
    ): MfpScreenPart = impl
}
