/*
 * Exposes the AppsFlyer SDK's shared instance to injection, cached once per component as a
 * singleton.
 */
package com.jalbenex.core.injection.modules

import com.appsflyer.AppsFlyerLib
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn()
open class TrackingModule {
    @Singleton
    @Provides
    fun provideAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()
}
