/*
 * Binds the bank home implementations to the interfaces that consumers inject; each provider
 * receives the concrete class, built by Dagger, and returns it typed as its interface.
 * BankHomeNavigatorImpl is exposed twice, once as the HomeNavigator and once as a deep-link
 * SchemeHandler.
 */
package com.jalbenex.home.bank.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.bank.domain.usecase.ObserveBankHomeThemeImpl
import com.jalbenex.home.bank.navigator.BankHomeNavigatorImpl
import com.jalbenex.home.bank.tracking.BankHomeTrackerImpl
import com.jalbenex.home.sharedui.BankHomeTheme
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@InstallIn
@Module
class BankHomeModule {

    @Provides
    @Singleton
    fun provideBankHomeTracker(impl: BankHomeTrackerImpl): BankHomeTracker = impl

    @Provides
    @IntoSet
    fun provideDeepLinkHandler(impl: BankHomeNavigatorImpl): SchemeHandler = impl

    @Provides
    @Singleton
    fun provideHomeNavigator(impl: BankHomeNavigatorImpl): HomeNavigator = impl

    @Provides
    fun provideObserveBankHomeTheme(impl: ObserveBankHomeThemeImpl): ObserveBankHomeTheme<BankHomeTheme> = impl
}
