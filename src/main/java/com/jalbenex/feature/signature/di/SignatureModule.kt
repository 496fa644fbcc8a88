/*
 * Adds the single signing interceptor as an element of two multibound Interceptor sets, each
 * marked with a different gateway qualifier.
 */
package com.jalbenex.feature.signature.di

import com.jalbenex.core.network.annotations.LCoreGatewayRetrofitInterceptor
import com.jalbenex.core.network.annotations.LWebGatewayRetrofitInterceptor
import com.jalbenex.feature.signature.interceptor.SignatureInterceptorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
@InstallIn
internal class SignatureModule {
    /**
     * Each provider returns the injected instance unchanged, typed as Interceptor so it can join
     * the qualified set.
     */
    @Provides
    @IntoSet
    @LWebGatewayRetrofitInterceptor
    fun providesLWebGatewayStaticSignatureInterceptor(impl: SignatureInterceptorImpl): Interceptor = impl

    @Provides
    @IntoSet
    @LCoreGatewayRetrofitInterceptor
    fun providesLCoreGatewayStaticSignatureInterceptor(impl: SignatureInterceptorImpl): Interceptor = impl
}
