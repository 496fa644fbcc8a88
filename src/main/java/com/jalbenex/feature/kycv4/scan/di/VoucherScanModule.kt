/*
 * Hilt bindings for the singleton component: one app-wide SmarterIDVGoogleRepository serves every
 * SmarterIDVRepository request, and Hilt builds VoucherScanNavigatorImpl and exposes it as
 * VoucherScanNavigator.
 */
package com.jalbenex.feature.kycv4.scan.di

import com.jalbenex.feature.kycv4.scan.data.SmarterIDVRepository
import com.jalbenex.feature.kycv4.scan.data.google.SmarterIDVGoogleRepository
import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigator
import com.jalbenex.feature.kycv4.scan.ui.VoucherScanNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class VoucherScanModule {
    @Provides
    @Singleton
    fun provideSmarterIDVRepository(): SmarterIDVRepository {
        // This is built directly with no arguments, so the repository receives no injected
        // dependencies.
        return SmarterIDVGoogleRepository()
    }

    @Provides
    @Singleton
    fun provideVoucherScanNavigator(impl: VoucherScanNavigatorImpl): VoucherScanNavigator {
        return impl
    }
}
