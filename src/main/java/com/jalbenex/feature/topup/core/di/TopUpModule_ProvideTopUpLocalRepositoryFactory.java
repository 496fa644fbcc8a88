/*
 * Supplies the TopUpRepository bound under the Local qualifier in singleton scope. get() takes a
 * TopUpLocalRepository from its provider and passes it, with the module instance, to the static
 * helper, which asks the module for the repository.
 */
package com.jalbenex.feature.topup.core.di;

import com.jalbenex.feature.topup.data.TopUpRepository;
import com.jalbenex.feature.topup.data.local.TopUpLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class TopUpModule_ProvideTopUpLocalRepositoryFactory implements Factory<TopUpRepository> {
  public TopUpModule module;

  public Provider<TopUpLocalRepository> repositoryProvider;

  @Override
  public TopUpRepository get() {
    return provideTopUpLocalRepository(module, repositoryProvider.get());
  }

  public static TopUpRepository provideTopUpLocalRepository(TopUpModule instance,
      TopUpLocalRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpLocalRepository(repository));
  }
}
