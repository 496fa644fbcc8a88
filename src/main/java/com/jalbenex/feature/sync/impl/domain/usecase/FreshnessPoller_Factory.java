/*
 * Builds FreshnessPoller objects from a CoroutineScope and a SyncRepository, with ApplicationScope
 * and Network recorded as the qualifiers. get() pulls both from their providers and constructs a
 * new poller each time. FeatureSynchronizerImpl_Factory takes a FreshnessPoller as one of its
 * inputs.
 */
package com.jalbenex.feature.sync.impl.domain.usecase;

import com.jalbenex.feature.sync.impl.data.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.ApplicationScope",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreshnessPoller_Factory implements Factory<FreshnessPoller> {
  public Provider<CoroutineScope> scopeProvider;

  public Provider<SyncRepository> repositoryProvider;

  @Override
  public FreshnessPoller get() {
    return newInstance(scopeProvider.get(), repositoryProvider.get());
  }

  // Arguments go scope first, then repository, matching the constructor call.
  public static FreshnessPoller newInstance(CoroutineScope scope, SyncRepository repository) {
    return new FreshnessPoller(scope, repository);
  }
}
