/*
 * Hilt module in the singleton component that binds IbanTracker to IbanTrackerImpl; the @Singleton
 * scope makes every injection of IbanTracker share one instance.
 */
package com.jalbenex.feature.iban.di

import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.tracking.IbanTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)

class IbanModuleSingleton {

    @Provides
    @Singleton
    fun provideIbanTracker(impl: IbanTrackerImpl): IbanTracker = impl

}
