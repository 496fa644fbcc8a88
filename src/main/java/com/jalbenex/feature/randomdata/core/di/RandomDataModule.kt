/*
 * Sets up the Hilt bindings for the random-user feature, both as singletons. The Retrofit service
 * built here is what the network repository needs. Requests for the abstract GetRandomUser receive
 * GetRandomUserImpl.
 */
package com.jalbenex.feature.randomdata.core.di

import com.jalbenex.feature.randomdata.data.network.service.RandomDataService
import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUser
import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUserImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RandomDataModule {

    /**
     * Uses the Retrofit qualified "externalAPI"; Hilt fails at build time if no such binding
     * exists.
     */
    @Provides
    @Singleton
    fun provideRandomDataService(
        @Named("externalAPI") retrofit: Retrofit,
    ): RandomDataService = retrofit.create(RandomDataService::class.java)

    @Provides
    @Singleton
    fun provideGetRandomUser(
        getRandomUserImpl: GetRandomUserImpl,
    ): GetRandomUser = getRandomUserImpl

}
