/*
 * Provides the external-storage directory wrapper, built anew on each injection since it is
 * unscoped.
 */
package com.jalbenex.core.injection.modules

import android.content.Context
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.platform.file.LydiaExternalDirectoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class LocalStorageModule {
	@Provides
	fun provideLydiaExternalDirectory(@ApplicationContext context: Context): LydiaExternalDirectory {
		// getExternalFilesDir treats the argument as a subfolder of the app's external files
		// folder and returns null when shared storage is unavailable, so the wrapper can receive
		// null.
		return LydiaExternalDirectoryImpl(
			context.getExternalFilesDir("/Android/data/com.jalbenex")
		)
	}
}
