/*
 * Builds SetPromoCode objects: get() takes a LydiaOfferRepository from its provider and
 * newInstance passes it straight to the constructor.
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
public final class SetPromoCode_Factory implements Factory<SetPromoCode> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  @Override
  public SetPromoCode get() {
    // Each call resolves the repository again and returns a new SetPromoCode.
    return newInstance(repositoryProvider.get());
  }

  public static SetPromoCode newInstance(LydiaOfferRepository repository) {
    return new SetPromoCode(repository);
  }
}
