/*
 * Creates GetCvv use cases for Dagger, each wrapping the CvvRepository that the provider returns
 * when get is called.
 */
package com.jalbenex.feature.cvv.usecase;

import com.jalbenex.feature.cvv.data.CvvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetCvv_Factory implements Factory<GetCvv> {
  public Provider<CvvRepository> repositoryProvider;

  @Override
  public GetCvv get() {
    // Throws a NullPointerException if repositoryProvider was never assigned.
    return newInstance(repositoryProvider.get());
  }

  public static GetCvv newInstance(CvvRepository repository) {
    return new GetCvv(repository);
  }
}
