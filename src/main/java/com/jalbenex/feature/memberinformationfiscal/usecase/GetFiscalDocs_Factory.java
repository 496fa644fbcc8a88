/*
 * Builds GetFiscalDocs objects by fetching a ProfileFiscalRepository from repositoryProvider on
 * each get() and passing it to newInstance, which only forwards it to the constructor.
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
public final class GetFiscalDocs_Factory implements Factory<GetFiscalDocs> {
  public Provider<ProfileFiscalRepository> repositoryProvider;

  @Override
  public GetFiscalDocs get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, so code that already holds a repository can create the use case without a factory
   * object.
   */
  public static GetFiscalDocs newInstance(ProfileFiscalRepository repository) {
    return new GetFiscalDocs(repository);
  }
}
