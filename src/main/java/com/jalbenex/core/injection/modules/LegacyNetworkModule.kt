/*
 * Binds the Gson from getGson under the NetworkGson qualifier; unscoped, so each injection calls
 * getGson again.
 */
package com.jalbenex.core.injection.modules

import com.google.gson.Gson
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.annotations.NetworkGson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class LegacyNetworkModule {

	@NetworkGson
	@Provides
	fun providesNetworkGson(): Gson = getGson()
}
