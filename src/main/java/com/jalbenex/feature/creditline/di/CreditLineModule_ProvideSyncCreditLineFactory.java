/*
 * Supplies a SyncUseCase by passing SyncCreditLineImpl to CreditLineModule.provideSyncCreditLine.
 * The binding has no scope, so each request calls the module again.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.SyncCreditLineImpl;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideSyncCreditLineFactory implements Factory<SyncUseCase> {
  public CreditLineModule module;

  public Provider<SyncCreditLineImpl> implProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncCreditLine(module, implProvider.get());
  }

  public static SyncUseCase provideSyncCreditLine(CreditLineModule module, SyncCreditLineImpl impl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSyncCreditLine(impl));
  }
}
