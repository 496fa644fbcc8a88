/*
 * Creates a GetTimelineFees from a LimitRepository supplied by limitRepositoryProvider. get()
 * passes the repository to newInstance, which constructs a fresh instance each time.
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
public final class GetTimelineFees_Factory implements Factory<GetTimelineFees> {
  // Set this before get() runs; otherwise get() throws NullPointerException.
  public Provider<LimitRepository> limitRepositoryProvider;

  @Override
  public GetTimelineFees get() {
    return newInstance(limitRepositoryProvider.get());
  }

  public static GetTimelineFees newInstance(LimitRepository limitRepository) {
    return new GetTimelineFees(limitRepository);
  }
}
