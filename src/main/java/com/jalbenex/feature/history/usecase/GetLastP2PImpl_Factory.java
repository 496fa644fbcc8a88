/*
 * Builds GetLastP2PImpl from a HistoryRepository. get() resolves repositoryProvider and delegates
 * construction to newInstance.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@ScopeMetadata
public final class GetLastP2PImpl_Factory implements Factory<GetLastP2PImpl> {
  /**
   * Must be assigned before get() runs. The Network qualifier in the metadata refers to this lone
   * dependency.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public GetLastP2PImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLastP2PImpl newInstance(HistoryRepository repository) {
    return new GetLastP2PImpl(repository);
  }
}
