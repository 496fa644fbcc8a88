/*
 * Declares an empty Hilt module, so it contributes no bindings.
 */
package com.jalbenex.feature.kycv3.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class KycV3Module {}
