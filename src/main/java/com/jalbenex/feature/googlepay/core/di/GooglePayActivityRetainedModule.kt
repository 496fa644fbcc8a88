/*
 * Declares an empty Hilt module that contributes no bindings.
 */
package com.jalbenex.feature.googlepay.core.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class GooglePayActivityRetainedModule
