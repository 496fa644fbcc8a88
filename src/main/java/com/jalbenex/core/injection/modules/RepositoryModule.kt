/*
 * Declares an abstract Dagger module that contributes no bindings of its own.
 */
package com.jalbenex.core.injection.modules

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
abstract class RepositoryModule {
}
