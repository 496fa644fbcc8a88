/*
 * Supplies DisableMandate with two MandateRepository instances, one from each provider field; the
 * metadata lists a Network and a Local qualifier for them. Both have the same type, so only
 * argument position tells them apart.
 */
package com.jalbenex.feature.mandate.domain.usecase;

import com.jalbenex.feature.mandate.data.MandateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableMandate_Factory implements Factory<DisableMandate> {
  public Provider<MandateRepository> mandateRepositoryProvider;

  public Provider<MandateRepository> secondMandateRepositoryProvider;

  @Override
  public DisableMandate get() {
    // The first provider's value becomes the constructor's first argument; swapping the two fields
    // would swap which repository DisableMandate uses in which role.
    return newInstance(mandateRepositoryProvider.get(), secondMandateRepositoryProvider.get());
  }

  public static DisableMandate newInstance(MandateRepository mandateRepository,
      MandateRepository secondMandateRepository) {
    return new DisableMandate(mandateRepository, secondMandateRepository);
  }
}
