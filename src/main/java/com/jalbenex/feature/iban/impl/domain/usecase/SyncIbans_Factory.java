/*
 * Builds SyncIbans objects for Dagger. It resolves two IbanRepository instances from its provider
 * fields and passes them to the constructor in field order. The qualifier metadata names both the
 * Network and the Local bindings.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Network",
    "com.jalbenex.core.injection.annotation.Local"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncIbans_Factory implements Factory<SyncIbans> {
  public Provider<IbanRepository> repositoryProvider;

  public Provider<IbanRepository> secondRepositoryProvider;

  @Override
  public SyncIbans get() {
    // Both providers are queried on every call, so each get() constructs a new SyncIbans. Either
    // field being null raises NullPointerException.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get());
  }

  public static SyncIbans newInstance(IbanRepository repository, IbanRepository secondRepository) {
    return new SyncIbans(repository, secondRepository);
  }
}
