/*
 * Assembles FeatureSynchronizerImpl from six providers: a SyncRepository, the set of SyncUseCase
 * contributions, two CoroutineScopes, a FreshnessPoller and a FlippingState. get() reads each
 * provider once, left to right, and passes the results to newInstance, which calls the constructor
 * in the same order. Local and ApplicationScope are recorded as the qualifiers on these inputs.
 */
package com.jalbenex.feature.sync.impl.domain.usecase;

import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;
import com.jalbenex.feature.sync.impl.data.SyncRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureSynchronizerImpl_Factory implements Factory<FeatureSynchronizerImpl> {
  public Provider<SyncRepository> repositoryProvider;

  // A set lets any number of use cases reach the synchronizer. An empty set is still a valid value
  // and passes through unchanged.
  public Provider<Set<SyncUseCase>> useCasesProvider;

  // The two scope providers share one type, so only position tells them apart. Swapping
  // primaryScope and secondaryScope in get() or newInstance would still compile but hand each
  // scope to the other constructor parameter.
  public Provider<CoroutineScope> primaryScopeProvider;

  public Provider<CoroutineScope> secondaryScopeProvider;

  public Provider<FreshnessPoller> pollerProvider;

  public Provider<FlippingState> stateProvider;

  @Override
  public FeatureSynchronizerImpl get() {
    return newInstance(repositoryProvider.get(), useCasesProvider.get(), primaryScopeProvider.get(), secondaryScopeProvider.get(), pollerProvider.get(), stateProvider.get());
  }

  // Parameter order must stay aligned with get() and with the constructor, above all for the two
  // CoroutineScope arguments.
  public static FeatureSynchronizerImpl newInstance(SyncRepository repository,
      Set<SyncUseCase> useCases, CoroutineScope primaryScope, CoroutineScope secondaryScope,
      FreshnessPoller poller, FlippingState state) {
    return new FeatureSynchronizerImpl(repository, useCases, primaryScope, secondaryScope, poller, state);
  }
}
