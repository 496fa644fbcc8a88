/*
 * Creates SivtStartSession use cases for Dagger. get() takes a SivtRepository from
 * repositoryProvider and hands it to newInstance, which calls the constructor. Each call therefore
 * returns a new instance.
 */
package com.jalbenex.feature.sivt.usecase;

import com.jalbenex.feature.sivt.SivtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SivtStartSession_Factory implements Factory<SivtStartSession> {
  /**
   * Must be assigned before get() is called, because get() dereferences it directly.
   */
  public Provider<SivtRepository> repositoryProvider;

  @Override
  public SivtStartSession get() {
    return newInstance(repositoryProvider.get());
  }

  public static SivtStartSession newInstance(SivtRepository repository) {
    return new SivtStartSession(repository);
  }
}
