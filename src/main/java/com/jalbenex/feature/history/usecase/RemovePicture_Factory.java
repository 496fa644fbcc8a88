/*
 * Supplies RemovePicture use cases: get() takes a HistoryRepository from its provider and passes
 * it through newInstance to the constructor, with the repository dependency recorded under the
 * Network qualifier rather than Local.
 */
package com.jalbenex.feature.history.usecase;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class RemovePicture_Factory implements Factory<RemovePicture> {
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public RemovePicture get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemovePicture newInstance(HistoryRepository repository) {
    return new RemovePicture(repository);
  }
}
