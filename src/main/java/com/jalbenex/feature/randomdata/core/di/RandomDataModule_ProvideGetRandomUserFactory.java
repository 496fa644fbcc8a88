/*
 * Supplies the GetRandomUser binding. get() takes a GetRandomUserImpl from its provider and hands
 * it, with the module instance, to provideGetRandomUser, which calls the module's method and
 * rejects a null result.
 */
package com.jalbenex.feature.randomdata.core.di;

import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUser;
import com.jalbenex.feature.randomdata.domain.usecase.GetRandomUserImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class RandomDataModule_ProvideGetRandomUserFactory implements Factory<GetRandomUser> {
  /**
   * The Singleton scope metadata records the binding's scope, but get() itself keeps no instance
   * and calls the module every time.
   */
  public RandomDataModule module;

  public Provider<GetRandomUserImpl> getRandomUserImplProvider;

  @Override
  public GetRandomUser get() {
    return provideGetRandomUser(module, getRandomUserImplProvider.get());
  }

  public static GetRandomUser provideGetRandomUser(RandomDataModule instance,
      GetRandomUserImpl getRandomUserImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRandomUser(getRandomUserImpl));
  }
}
