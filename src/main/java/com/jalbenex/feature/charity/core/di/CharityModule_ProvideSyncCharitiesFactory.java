/*
 * Provides SyncCharities as a SyncUseCase. get() takes SyncCharities from charitiesProvider and
 * passes it with the module to the static method. That method returns
 * module.provideSyncCharities(...) after a null check.
 */
package com.jalbenex.feature.charity.core.di;

import com.jalbenex.feature.charity.domain.usecase.SyncCharities;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped and unqualified, so each get() repeats the module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityModule_ProvideSyncCharitiesFactory implements Factory<SyncUseCase> {
  public CharityModule module;

  public Provider<SyncCharities> charitiesProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncCharities(module, charitiesProvider.get());
  }

  public static SyncUseCase provideSyncCharities(CharityModule instance,
      SyncCharities charities) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCharities(charities));
  }
}
