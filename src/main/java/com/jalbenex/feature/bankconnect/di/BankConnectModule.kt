/*
 * Registers the auth interceptor and the error interceptor into the same qualified interceptor
 * set, so whatever injects that qualified set receives both.
 */
package com.jalbenex.feature.bankconnect.di

import com.jalbenex.core.network.annotations.BudgetInsightRetrofitInterceptor
import com.jalbenex.feature.bankconnect.network.interceptor.BIAuthInterceptor
import com.jalbenex.feature.bankconnect.network.interceptor.BIErrorInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

/**
 * Hilt module in the singleton component: the interceptors of the Budget Insight Retrofit client.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BankConnectModule {

    /**
     * Binds only exposes the constructor-injected interceptor as an Interceptor in the set;
     * nothing is built here.
     */
    @Binds
    @IntoSet
    @BudgetInsightRetrofitInterceptor
    abstract fun bindBIAuthInterceptor(interceptor: BIAuthInterceptor): Interceptor

    /**
     * Same qualifier as the auth binding, so both interceptors end up in one set.
     */
    @Binds
    @IntoSet
    @BudgetInsightRetrofitInterceptor
    abstract fun bindBIErrorInterceptor(interceptor: BIErrorInterceptor): Interceptor
}
