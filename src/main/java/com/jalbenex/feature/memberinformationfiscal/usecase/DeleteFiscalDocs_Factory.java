/*
 * Builds DeleteFiscalDocs objects for the dependency graph: get() pulls a ProfileFiscalRepository
 * from repositoryProvider and hands it to newInstance, which calls the constructor, so each get()
 * yields a new use case.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase;

import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DeleteFiscalDocs_Factory implements Factory<DeleteFiscalDocs> {
  /**
   * Must be assigned before get() runs; left null, get() throws NullPointerException.
   */
  public Provider<ProfileFiscalRepository> repositoryProvider;

  @Override
  public DeleteFiscalDocs get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFiscalDocs newInstance(ProfileFiscalRepository repository) {
    return new DeleteFiscalDocs(repository);
  }
}
