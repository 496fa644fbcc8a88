/*
 * Exposes the ObserveCharities use case. get() takes an ObserveCharitiesImpl from implProvider and
 * passes it, with the module, to the static method. That method returns
 * module.provideObserveCharities(impl) after a null check.
 */
package com.jalbenex.feature.charity.core.di;

import com.jalbenex.feature.charity.api.domain.usecase.ObserveCharities;
import com.jalbenex.feature.charity.domain.usecase.ObserveCharitiesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so each get() asks the module again with a fresh provider
 * value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityModule_ProvideObserveCharitiesFactory implements Factory<ObserveCharities> {
  public CharityModule module;

  public Provider<ObserveCharitiesImpl> implProvider;

  @Override
  public ObserveCharities get() {
    return provideObserveCharities(module, implProvider.get());
  }

  public static ObserveCharities provideObserveCharities(CharityModule instance,
      ObserveCharitiesImpl impl) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveCharities(impl));
  }
}
