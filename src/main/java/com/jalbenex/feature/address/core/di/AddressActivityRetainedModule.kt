/*
 * Hilt module that binds AddressFragmentProvider to AddressFragmentProviderImpl in the
 * activity-retained component.
 */
package com.jalbenex.feature.address.core.di

import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import com.jalbenex.feature.address.ui.AddressFragmentProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
internal class AddressActivityRetainedModule {
    /**
     * With activity-retained scope, one instance is shared for the retained activity's lifetime,
     * so it survives configuration changes such as rotation.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideAddressFragmentProvider(impl: AddressFragmentProviderImpl): AddressFragmentProvider =
        impl
}
