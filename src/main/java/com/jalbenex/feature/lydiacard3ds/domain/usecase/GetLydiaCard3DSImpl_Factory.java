/*
 * Supplies GetLydiaCard3DSImpl objects: get() reads one repository from repositoryProvider and
 * builds a new instance around it on every call.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class GetLydiaCard3DSImpl_Factory implements Factory<GetLydiaCard3DSImpl> {
  /**
   * Holds the repository that the class metadata marks as Local-qualified, and it must be set
   * before get() runs.
   */
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  @Override
  public GetLydiaCard3DSImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLydiaCard3DSImpl newInstance(LydiaCard3DSRepository repository) {
    return new GetLydiaCard3DSImpl(repository);
  }
}
