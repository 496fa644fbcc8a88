/*
 * Creates HasSouvenirPictureImpl around a HistoryRepository. get() resolves repositoryProvider and
 * hands the result to newInstance, which calls the constructor.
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
public final class HasSouvenirPictureImpl_Factory implements Factory<HasSouvenirPictureImpl> {
  /**
   * Must be assigned before get() is called. The Network qualifier in the metadata refers to this
   * only dependency.
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public HasSouvenirPictureImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasSouvenirPictureImpl newInstance(HistoryRepository repository) {
    return new HasSouvenirPictureImpl(repository);
  }
}
