/*
 * Supplies RandomDataService. get() takes a Retrofit from its provider and passes it to the
 * module's provideRandomDataService, and the static helper throws if that method returns null.
 */
package com.jalbenex.feature.randomdata.core.di;

import com.jalbenex.feature.randomdata.data.network.service.RandomDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records that this binding carries a javax.inject.Named qualifier and Singleton scope; get()
 * itself still calls the module on every call.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class RandomDataModule_ProvideRandomDataServiceFactory implements Factory<RandomDataService> {
  public RandomDataModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public RandomDataService get() {
    return provideRandomDataService(module, retrofitProvider.get());
  }

  public static RandomDataService provideRandomDataService(RandomDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandomDataService(retrofit));
  }
}
