/*
 * Builds SetPaymentSource for Dagger from two LydiaCardRepository providers, a feature
 * synchronizer provider and a GetAccountV2 provider. get() resolves all four in field order and
 * passes them by position to newInstance, which forwards them unchanged to the constructor.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.account.usecase.GetAccountV2;
import com.jalbenex.feature.lydiacard.LydiaCardRepository;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetPaymentSource_Factory implements Factory<SetPaymentSource> {
  public Provider<LydiaCardRepository> repositoryProvider;

  public Provider<LydiaCardRepository> repositoryProvider2;

  public Provider<FeatureSynchronizer> synchronizerProvider;

  public Provider<GetAccountV2> getAccountProvider;

  @Override
  public SetPaymentSource get() {
    // Both repository providers have the same type, so position alone links each one to its
    // constructor slot. Swapping them would compile yet mismatch the bindings.
    return newInstance(repositoryProvider.get(), repositoryProvider2.get(), synchronizerProvider.get(), getAccountProvider.get());
  }

  public static SetPaymentSource newInstance(LydiaCardRepository repository,
      LydiaCardRepository repository2, FeatureSynchronizer synchronizer, GetAccountV2 getAccount) {
    return new SetPaymentSource(repository, repository2, synchronizer, getAccount);
  }
}
