/*
 * Creates a CheckFirstMoneyPotImpl from the LimitRepository in limitRepositoryProvider. get()
 * fetches the repository and passes it to newInstance, so each call yields a new object.
 */
package com.jalbenex.feature.domain.usecase;

import com.jalbenex.feature.data.LimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckFirstMoneyPotImpl_Factory implements Factory<CheckFirstMoneyPotImpl> {
  // Must be assigned before get(); otherwise get() throws NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public CheckFirstMoneyPotImpl get() {
    return newInstance(limitRepositoryProvider.get());
  }

  // Static constructor wrapper, usable without a factory instance.
  public static CheckFirstMoneyPotImpl newInstance(LimitRepository limitRepository) {
    return new CheckFirstMoneyPotImpl(limitRepository);
  }
}
