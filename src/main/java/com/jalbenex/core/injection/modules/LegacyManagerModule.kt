/*
 * Exposes legacy managers as singletons, each fetched through its own static accessor with the
 * application context. The feature TrackingManager is bound twice: under its own type and under
 * the core TrackingManager type.
 */
package com.jalbenex.core.injection.modules

import android.content.Context
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.usingmean.CardManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LegacyManagerModule {

	@Provides
	@Singleton
	fun provideCardManager(@ApplicationContext context: Context): CardManager {
		return CardManager.getInstance(context)
	}

	// Provides the feature tracking manager under the core tracking type
	@Provides
	@Singleton
	fun provideCoreTrackingManager(@ApplicationContext context: Context): TrackingManager {
		return com.jalbenex.feature.tracking.TrackingManager.getInstance(context)
	}

	@Provides
	@Singleton
	fun provideDataManager(@ApplicationContext context: Context): DataManager {
		return DataManager.getInstance(context)
	}

	@Provides
	@Singleton
	fun provideTrackingManager(@ApplicationContext context: Context): com.jalbenex.feature.tracking.TrackingManager {
		return com.jalbenex.feature.tracking.TrackingManager.getInstance(context)
	}
}
