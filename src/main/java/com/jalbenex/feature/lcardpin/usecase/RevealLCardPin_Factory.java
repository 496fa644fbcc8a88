/*
 * Dagger factory for the reveal-PIN use case, created from the PIN repository supplied by
 * repositoryProvider. The Named qualifier metadata indicates that this single repository parameter
 * is injected by name. get builds a new instance on each call.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.feature.lcardpin.data.LCardPinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RevealLCardPin_Factory implements Factory<RevealLCardPin> {
  public Provider<LCardPinRepository> repositoryProvider;

  @Override
  public RevealLCardPin get() {
    return newInstance(repositoryProvider.get());
  }

  public static RevealLCardPin newInstance(LCardPinRepository repository) {
    return new RevealLCardPin(repository);
  }
}
