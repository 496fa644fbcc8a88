/*
 * Binds the content card and member managers as app-wide singletons built from the application
 * context.
 */
package com.jalbenex.core.injection.modules

import android.content.Context
import com.jalbenex.core.platform.util.braze.BrazeCardManager
import com.jalbenex.core.platform.util.braze.ContentCardManager
import com.jalbenex.feature.member.MemberManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
open class ManagerModule {

	/**
	 * Callers depend on the ContentCardManager interface, and BrazeCardManager is the
	 * implementation given.
	 */
	@Provides
	@Singleton
	fun provideContentCardManager(@ApplicationContext context: Context): ContentCardManager {
		return BrazeCardManager(context)
	}

	/**
	 * MemberManager comes from its own obtain accessor, not a constructor.
	 */
	@Provides
	@Singleton
	fun provideMemberManager(@ApplicationContext context: Context): MemberManager {
		return MemberManager.obtain(context)
	}
}
