/*
 * Produces GetSouvenirPictureCropCoordinate around a HistoryRepository. get() resolves the
 * repository from its provider and newInstance performs the construction.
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
public final class GetSouvenirPictureCropCoordinate_Factory implements Factory<GetSouvenirPictureCropCoordinate> {
  /**
   * The metadata's Network qualifier applies to this single dependency. It is read on each get().
   */
  public Provider<HistoryRepository> repositoryProvider;

  @Override
  public GetSouvenirPictureCropCoordinate get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSouvenirPictureCropCoordinate newInstance(HistoryRepository repository) {
    return new GetSouvenirPictureCropCoordinate(repository);
  }
}
