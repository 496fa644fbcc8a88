/*
 * Hilt module in the singleton component that binds IdentityNavigator to IdentityNavigatorImpl, so
 * injecting the interface yields that implementation.
 */
package com.jalbenex.feature.identity.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import com.jalbenex.feature.identity.IdentityNavigatorImpl
import com.jalbenex.feature.identity.ui.IdentityNavigator

@Module
@InstallIn(SingletonComponent::class)
abstract class IdentityModule {

    @Binds
    abstract fun bindIdentityNavigator(impl: IdentityNavigatorImpl): IdentityNavigator
}
