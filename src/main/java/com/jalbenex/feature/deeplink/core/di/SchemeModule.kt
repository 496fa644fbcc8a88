/*
 * Wires the deeplink feature into the singleton Hilt graph. It binds the navigator and utility
 * interfaces to their concrete classes, one shared instance each. It also seeds the multibound
 * SchemeHandler set that SchemeNavigatorImpl receives, so other modules can add handlers through
 * their own set contributions.
 */
package com.jalbenex.feature.deeplink.core.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.deeplink.ui.SchemeNavigatorImpl
import com.jalbenex.feature.deeplink.util.SchemeUtilsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SchemeModule {

    // Ensures the handler set binding exists even when no handler is contributed
    @Provides
    @ElementsIntoSet
    fun provideSchemeHandlerEmptySet(): Set<SchemeHandler> = emptySet()

    @Provides
    @Singleton
    fun provideSchemeNavigator(impl: SchemeNavigatorImpl): SchemeNavigator = impl

    @Provides
    @Singleton
    fun provideSchemeUtils(impl: SchemeUtilsImpl): SchemeUtils = impl
}
