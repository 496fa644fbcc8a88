/*
 * Binds the four standard dispatchers to qualifier annotations, so a class asks for one by
 * qualifier rather than reading Dispatchers itself. None is scoped, but each call returns the same
 * shared dispatcher object.
 */
package com.jalbenex.core.injection.modules

import com.jalbenex.core.injection.annotation.DefaultDispatcher
import com.jalbenex.core.injection.annotation.IoDispatcher
import com.jalbenex.core.injection.annotation.MainDispatcher
import com.jalbenex.core.injection.annotation.MainImmediateDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {
	@DefaultDispatcher
	@Provides
	fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

	@IoDispatcher
	@Provides
	fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

	@MainDispatcher
	@Provides
	fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

	/**
	 * Main.immediate runs a resumed coroutine in place when already on the main thread instead of
	 * posting it.
	 */
	@MainImmediateDispatcher
	@Provides
	fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
