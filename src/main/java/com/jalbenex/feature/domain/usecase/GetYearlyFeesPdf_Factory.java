/*
 * Creates a GetYearlyFeesPdf from the LimitRepository in limitRepositoryProvider. get() calls
 * newInstance with it, so every call yields a new instance.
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
public final class GetYearlyFeesPdf_Factory implements Factory<GetYearlyFeesPdf> {
  // Must hold a provider before get() is called, or get() throws NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public GetYearlyFeesPdf get() {
    return newInstance(limitRepositoryProvider.get());
  }

  public static GetYearlyFeesPdf newInstance(LimitRepository limitRepository) {
    return new GetYearlyFeesPdf(limitRepository);
  }
}
