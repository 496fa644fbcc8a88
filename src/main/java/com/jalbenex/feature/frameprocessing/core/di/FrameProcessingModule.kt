/*
 * Declares an empty Dagger Hilt module for frame processing that holds no bindings.
 */
package com.jalbenex.feature.frameprocessing.core.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class FrameProcessingModule
