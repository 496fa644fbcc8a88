/*
 * Gives Dagger a way to make GetPromoCodeImpl: get() reads one LydiaOfferRepository from
 * repositoryProvider and newInstance wraps it in a fresh use case.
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
public final class GetPromoCodeImpl_Factory implements Factory<GetPromoCodeImpl> {
  /**
   * Left for the caller to fill; it stays null until set, and get() fails with
   * NullPointerException if called first.
   */
  public Provider<LydiaOfferRepository> repositoryProvider;

  @Override
  public GetPromoCodeImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPromoCodeImpl newInstance(LydiaOfferRepository repository) {
    return new GetPromoCodeImpl(repository);
  }
}
