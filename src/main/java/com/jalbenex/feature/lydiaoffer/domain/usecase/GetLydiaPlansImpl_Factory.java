/*
 * Produces GetLydiaPlansImpl objects for Dagger; get() resolves the repository through its
 * provider, then newInstance does the plain constructor call with it.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetLydiaPlansImpl_Factory implements Factory<GetLydiaPlansImpl> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  @Override
  public GetLydiaPlansImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetLydiaPlansImpl newInstance(LydiaOfferRepository repository) {
    return new GetLydiaPlansImpl(repository);
  }
}
