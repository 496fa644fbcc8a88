/*
 * Registers StyleGuideNavigatorImpl with Hilt's singleton component as the binding for
 * StyleGuideNavigator.
 */
package com.jalbenex.feature.styleguide.di

import com.jalbenex.feature.styleguide.StyleGuideNavigatorImpl
import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class StyleGuideModule {

    @Binds
    abstract fun bindStyleGuideNavigator(navigator: StyleGuideNavigatorImpl): StyleGuideNavigator
}
