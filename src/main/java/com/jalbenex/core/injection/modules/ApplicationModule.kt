/*
 * Supplies app-wide objects to the Hilt singleton component: the shared preferences manager, a
 * long-lived coroutine scope, and two qualified strings that describe the device. The scope is
 * built on whatever the IoDispatcher binding supplies, so its work runs on that dispatcher
 * whatever the parameter is called.
 */
package com.jalbenex.core.injection.modules

import android.content.Context
import android.os.Build
import com.jalbenex.core.extension.getVersionName
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.injection.annotation.DeviceType
import com.jalbenex.core.injection.annotation.IoDispatcher
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
open class ApplicationModule {

	@Provides
	@Singleton
	fun provideSharedPreferenceManager(@ApplicationContext context: Context): SharedPreferencesManager = SharedPreferencesManager.getInstance(context)

	/**
	 * SupervisorJob keeps one failing child from cancelling the scope or its other children, and
	 * nothing here ever cancels the scope.
	 */
	@Provides
	@Singleton
	@ApplicationScope
	fun providesApplicationScope(@IoDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)

	@DeviceIdentifier
	@Provides
	fun providesDeviceIdentifier(@ApplicationContext context: Context): String = com.jalbenex.core.platform.util.DeviceIdentifier.getDeviceId(context)

	/**
	 * Unscoped, so rebuilt on each injection; model X1, release 13 and version name 5.0 give "X1,
	 * 13, 5.0".
	 */
	@DeviceType
	@Provides
	fun providesDeviceType(@ApplicationContext context: Context): String = "${Build.MODEL}, ${Build.VERSION.RELEASE}, ${context.getVersionName()}"
}
