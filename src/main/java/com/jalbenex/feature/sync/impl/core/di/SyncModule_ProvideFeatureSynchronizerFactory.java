/*
 * Turns a FeatureSynchronizerImpl into the FeatureSynchronizer binding by passing it through
 * SyncModule.provideFeatureSynchronizer. get() reads the implementation from implProvider, calls
 * the module method on the module field and fails fast on a null result, so both fields must be
 * set first.
 */
package com.jalbenex.feature.sync.impl.core.di;

import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;
import com.jalbenex.feature.sync.impl.domain.usecase.FeatureSynchronizerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModule_ProvideFeatureSynchronizerFactory implements Factory<FeatureSynchronizer> {
  // Module instance whose provideFeatureSynchronizer does the mapping. If it is null, get() throws
  // NullPointerException.
  public SyncModule module;

  public Provider<FeatureSynchronizerImpl> implProvider;

  // Nothing is cached in this class: every call fetches from implProvider and invokes the module
  // method again.
  @Override
  public FeatureSynchronizer get() {
    return provideFeatureSynchronizer(module, implProvider.get());
  }

  public static FeatureSynchronizer provideFeatureSynchronizer(SyncModule instance,
      FeatureSynchronizerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureSynchronizer(impl));
  }
}
