/*
 * Creates a GetActionFeesByPeriod from the LimitRepository supplied by limitRepositoryProvider.
 * get() delegates to newInstance, which calls the constructor, giving a fresh object on each call.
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
public final class GetActionFeesByPeriod_Factory implements Factory<GetActionFeesByPeriod> {
  // Has to be assigned before get() is called; a null provider causes NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public GetActionFeesByPeriod get() {
    return newInstance(limitRepositoryProvider.get());
  }

  public static GetActionFeesByPeriod newInstance(LimitRepository limitRepository) {
    return new GetActionFeesByPeriod(limitRepository);
  }
}
