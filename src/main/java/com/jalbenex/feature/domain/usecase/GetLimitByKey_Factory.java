/*
 * Creates a GetLimitByKey from the LimitRepository held by limitRepositoryProvider. get() passes
 * it to newInstance, which calls the constructor, so each call returns a new object.
 */
package com.jalbenex.feature.domain.usecase;

import com.jalbenex.feature.data.LimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLimitByKey_Factory implements Factory<GetLimitByKey> {
  // Assign before calling get(); a null provider leads to NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public GetLimitByKey get() {
    return newInstance(limitRepositoryProvider.get());
  }

  public static GetLimitByKey newInstance(LimitRepository limitRepository) {
    return new GetLimitByKey(limitRepository);
  }
}
