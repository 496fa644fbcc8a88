/*
 * Builds GetMandateImpl around one MandateRepository, the binding the metadata marks with the
 * Local qualifier, taken from mandateRepositoryProvider.
 */
package com.jalbenex.feature.mandate.domain.usecase;

import com.jalbenex.feature.mandate.data.MandateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMandateImpl_Factory implements Factory<GetMandateImpl> {
  public Provider<MandateRepository> mandateRepositoryProvider;

  @Override
  public GetMandateImpl get() {
    // Returns a new GetMandateImpl on every call; the provider must be set beforehand or this
    // throws NullPointerException.
    return newInstance(mandateRepositoryProvider.get());
  }

  public static GetMandateImpl newInstance(MandateRepository mandateRepository) {
    return new GetMandateImpl(mandateRepository);
  }
}
