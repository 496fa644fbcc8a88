/*
 * Supplies DeleteExpiredLydiaCard3DSImpl objects, each wrapping one LydiaCard3DSRepository taken
 * from repositoryProvider.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase;

import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the repository dependency carries the Local qualifier, so it resolves to the
 * binding marked Local rather than to another LydiaCard3DSRepository binding.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class DeleteExpiredLydiaCard3DSImpl_Factory implements Factory<DeleteExpiredLydiaCard3DSImpl> {
  public Provider<LydiaCard3DSRepository> repositoryProvider;

  @Override
  public DeleteExpiredLydiaCard3DSImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteExpiredLydiaCard3DSImpl newInstance(LydiaCard3DSRepository repository) {
    return new DeleteExpiredLydiaCard3DSImpl(repository);
  }
}
