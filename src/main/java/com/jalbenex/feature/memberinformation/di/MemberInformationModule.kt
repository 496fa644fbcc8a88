/*
 * Hilt module, installed in the singleton component, that binds this feature's abstract types to
 * concrete ones: Retrofit builds the alias network service, and the navigator and picture-upload
 * use case resolve to their Impl classes.
 */
package com.jalbenex.feature.memberinformation.di

import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.memberinformation.domain.usecase.UploadPictureImpl
import com.jalbenex.feature.memberinformation.network.AliasNetworkService
import com.jalbenex.feature.memberinformation.ui.MemberInformationNavigatorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class MemberInformationModule {
    /**
     * Singleton-scoped, so one Retrofit-created AliasNetworkService is shared by every injection
     * point.
     */
    @Provides
    @Singleton
    fun aliasNetworkService(retrofit: Retrofit): AliasNetworkService =
        retrofit.create(AliasNetworkService::class.java)

    /**
     * Unscoped binding: it caches nothing itself and hands out whatever instance Hilt injects for
     * the Impl.
     */
    @Provides
    fun provideNavigator(
        impl: MemberInformationNavigatorImpl,
    ): MemberInformationNavigator = impl

    @Provides
    fun provideUploadPicture(impl: UploadPictureImpl): UploadPicture = impl
}
