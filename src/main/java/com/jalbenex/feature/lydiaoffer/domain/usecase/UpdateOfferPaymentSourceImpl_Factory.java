/*
 * Produces UpdateOfferPaymentSourceImpl from two LydiaOfferRepository instances: get() reads
 * repositoryProvider and then secondRepositoryProvider, and newInstance passes them in that order
 * to the constructor.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UpdateOfferPaymentSourceImpl_Factory implements Factory<UpdateOfferPaymentSourceImpl> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  /**
   * Shares its type with repositoryProvider, so keeping the right provider in each field is what
   * gives the constructor each repository in its intended slot.
   */
  public Provider<LydiaOfferRepository> secondRepositoryProvider;

  @Override
  public UpdateOfferPaymentSourceImpl get() {
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  /**
   * Static path for callers that already hold both repositories; argument order must match the
   * constructor's.
   */
  public static UpdateOfferPaymentSourceImpl newInstance(LydiaOfferRepository repository,
      LydiaOfferRepository secondRepository) {
    return new UpdateOfferPaymentSourceImpl(repository, secondRepository);
  }
}
