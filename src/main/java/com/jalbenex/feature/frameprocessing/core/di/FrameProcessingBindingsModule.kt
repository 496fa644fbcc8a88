/*
 * Binds the frame processor and the three frame use cases (bitmap, pixels, saving to a file) to
 * their implementations in the singleton component. None of these provides methods carries a scope
 * annotation, so the methods add no caching of their own, and each injection point resolves its
 * implementation again.
 */
package com.jalbenex.feature.frameprocessing.core.di

import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFrameBitmap
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFrameBitmapImpl
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixels
import com.jalbenex.feature.frameprocessing.domain.usecase.GetFramePixelsImpl
import com.jalbenex.feature.frameprocessing.domain.usecase.SaveFrameToFile
import com.jalbenex.feature.frameprocessing.domain.usecase.SaveFrameToFileImpl
import com.jalbenex.feature.frameprocessing.processor.FrameProcessorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Unscoped: every request gets its own instance. VoucherScanActivity injects two FrameProcessor
 * fields that must not share a frame listener.
 */
@Module
@InstallIn(SingletonComponent::class)
class FrameProcessingBindingsModule {
    /**
     * Keep this unscoped: with a scope here, both FrameProcessor fields of one activity would be
     * the same object and would share its frame listener.
     */
    @Provides
    fun provideFrameProcessor(impl: FrameProcessorImpl): FrameProcessor = impl

    @Provides
    fun provideGetFrameBitmap(impl: GetFrameBitmapImpl): GetFrameBitmap = impl

    @Provides
    fun provideGetFramePixels(impl: GetFramePixelsImpl): GetFramePixels = impl

    /**
     * Like the bindings above, this one is unscoped, so each consumer resolves its own
     * SaveFrameToFileImpl.
     */
    @Provides
    fun provideSaveFrameToFile(impl: SaveFrameToFileImpl): SaveFrameToFile = impl
}
