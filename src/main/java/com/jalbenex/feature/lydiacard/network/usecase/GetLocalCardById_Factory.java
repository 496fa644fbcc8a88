/*
 * Creates GetLocalCardById for Dagger by passing the repository from repositoryProvider to its
 * constructor. Unlike GetCardById, it takes only one repository.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetLocalCardById_Factory implements Factory<GetLocalCardById> {
  /**
   * The Named qualifier recorded on the class applies to this repository, the only parameter the
   * constructor takes.
   */
  public Provider<LydiaCardRepository> repositoryProvider;

  @Override
  public GetLocalCardById get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLocalCardById newInstance(LydiaCardRepository repository) {
    return new GetLocalCardById(repository);
  }
}
