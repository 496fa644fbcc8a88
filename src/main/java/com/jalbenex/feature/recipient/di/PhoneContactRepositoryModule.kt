/*
 * Gives the application one PhoneContactRepository, the Local implementation, under the "local"
 * qualifier. Injection points must carry @Named("local") to receive it.
 */
package com.jalbenex.feature.recipient.di

import com.jalbenex.feature.recipient.PhoneContactRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides the named PhoneContactRepository implementation for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PhoneContactRepositoryModule {

    @Provides
    @Singleton
    @Named("local")
    fun providePhoneContactLocalRepository(impl: PhoneContactRepository.Local): PhoneContactRepository {
        return impl
    }
}
