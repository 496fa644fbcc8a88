/*
 * Creates SaveModeSession use cases for Dagger. get() takes a SivtRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor. Each call
 * therefore returns a new SaveModeSession.
 */
package com.jalbenex.feature.sivt.usecase;

import com.jalbenex.feature.sivt.SivtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class SaveModeSession_Factory implements Factory<SaveModeSession> {
  /**
   * Must be assigned before get() is called, because get() dereferences it with no null check.
   */
  public Provider<SivtRepository> repositoryProvider;

  @Override
  public SaveModeSession get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveModeSession newInstance(SivtRepository repository) {
    return new SaveModeSession(repository);
  }
}
