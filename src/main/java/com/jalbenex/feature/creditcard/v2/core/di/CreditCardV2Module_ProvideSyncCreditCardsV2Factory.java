/*
 * Supplies a SyncUseCase by passing the SyncCreditCardsV2 use case from its provider through
 * CreditCardV2Module.provideSyncCreditCardsV2. The credit card sync is then available under the
 * general sync interface.
 */
package com.jalbenex.feature.creditcard.v2.core.di;

import com.jalbenex.feature.creditcard.v2.domain.usecase.SyncCreditCardsV2;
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
public final class CreditCardV2Module_ProvideSyncCreditCardsV2Factory implements Factory<SyncUseCase> {
  public CreditCardV2Module module;

  public Provider<SyncCreditCardsV2> useCaseProvider;

  @Override
  public SyncUseCase get() {
    // The use case is read from the provider on each call, and there is no scope metadata to mark
    // the result as shared.
    return provideSyncCreditCardsV2(module, useCaseProvider.get());
  }

  public static SyncUseCase provideSyncCreditCardsV2(CreditCardV2Module instance,
      SyncCreditCardsV2 useCase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCreditCardsV2(useCase));
  }
}
