/*
 * Binds the slug-routing resolver as the SignatureKeyResolver in the singleton component, which is
 * the resolver the signing interceptor receives.
 */
package com.jalbenex.feature.signature.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.Binds
import dagger.hilt.components.SingletonComponent
import com.jalbenex.feature.signature.SignKeyResolverBinding
import com.jalbenex.feature.signature.keyresolver.SignatureKeyResolver

@Module
@InstallIn(SingletonComponent::class)
internal abstract class StaticSignKeyResolverModule {

    /**
     * Needs no body, because Dagger supplies the mapping.
     */
    @Binds
    abstract fun bindSignatureKeyResolver(impl: SignKeyResolverBinding): SignatureKeyResolver
}
