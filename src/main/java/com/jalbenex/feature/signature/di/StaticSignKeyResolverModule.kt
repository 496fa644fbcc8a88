package com.jalbenex.feature.signature.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * A Hilt module whose body declares no bindings.
 */
@Module
@InstallIn
internal abstract class StaticSignKeyResolverModule
