/*
 * Builds the Retrofit instance named "invest" that the investment services are created from. It
 * reuses the shared gateway HTTP client with an extra interceptor and the app's network Gson.
 */
package com.jalbenex.feature.investment.di

import com.google.gson.Gson
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.feature.investment.network.InvestInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn
class InvestmentRetrofitModule {

    /**
     * newBuilder copies the shared client's settings, so the interceptor applies only to this
     * Retrofit and the gateway client itself is left unchanged. The base URL comes from
     * BankAppConfigModule's serverUrl, given the investment host.
     */
    @Provides
    @Singleton
    @Named("invest")
    fun provideInvestRetrofit(
        @NetworkGson gson: Gson,
        @Named("lCore-gateway") httpClient: OkHttpClient,
        investInterceptor: InvestInterceptor,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(BankAppConfigModule().serverUrl("https://api.invest-host.example/"))
            .client(
                httpClient.newBuilder()
                    .addInterceptor(investInterceptor)
                    .build(),
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
