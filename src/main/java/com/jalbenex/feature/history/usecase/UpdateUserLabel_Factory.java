/*
 * Builds UpdateUserLabel from a Network-qualified HistoryRepository: get() takes the repository
 * from repositoryProvider and passes it through newInstance, which is the only code here that
 * calls the constructor.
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
public final class UpdateUserLabel_Factory implements Factory<UpdateUserLabel> {
  /**
   * Must be set before get() is first called.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public UpdateUserLabel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserLabel newInstance(HistoryRepository repository) {
    return new UpdateUserLabel(repository);
  }
}
