/*
 * A Dagger factory for GetGiftCardDetailImpl, built from a GiftCardRepository rather than the
 * network service; its QualifierMetadata lists javax.inject.Named. Each get asks
 * repositoryProvider for a repository and constructs a new use case around it.
 */
package com.jalbenex.feature.giftcard.network.usecase;

import com.jalbenex.feature.giftcard.GiftCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetGiftCardDetailImpl_Factory implements Factory<GetGiftCardDetailImpl> {
  /**
   * This field must be assigned before get runs, because it is read on every call.
   */
  public Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GetGiftCardDetailImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftCardDetailImpl newInstance(GiftCardRepository repository) {
    return new GetGiftCardDetailImpl(repository);
  }
}
