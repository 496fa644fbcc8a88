/*
 * Provides UpdateMandateLabel with two MandateRepository instances, one per provider field; the
 * metadata lists Network and Local qualifiers for them. Because the types match, the order of the
 * arguments decides which repository fills which role.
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
public final class UpdateMandateLabel_Factory implements Factory<UpdateMandateLabel> {
  public Provider<MandateRepository> mandateRepositoryProvider;

  public Provider<MandateRepository> secondMandateRepositoryProvider;

  @Override
  public UpdateMandateLabel get() {
    // Each call resolves both providers again and builds a new use case. Swapping the two fields
    // would silently swap the repositories.
    return newInstance(mandateRepositoryProvider.get(), secondMandateRepositoryProvider.get());
  }

  public static UpdateMandateLabel newInstance(MandateRepository mandateRepository,
      MandateRepository secondMandateRepository) {
    return new UpdateMandateLabel(mandateRepository, secondMandateRepository);
  }
}
