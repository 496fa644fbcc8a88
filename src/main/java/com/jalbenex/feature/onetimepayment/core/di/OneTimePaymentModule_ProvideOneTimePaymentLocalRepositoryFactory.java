/*
 * Supplies the OneTimePaymentRepository bound under the Local qualifier: get takes a
 * OneTimePaymentLocalRepository from repositoryProvider, and the module instance decides what to
 * return through provideOneTimePaymentLocalRepository, with null results rejected.
 */
package com.jalbenex.feature.onetimepayment.core.di;

import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository;
import com.jalbenex.feature.onetimepayment.data.local.OneTimePaymentLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With Singleton scope, the component keeps the first result and reuses it; get itself calls the
 * module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class OneTimePaymentModule_ProvideOneTimePaymentLocalRepositoryFactory implements Factory<OneTimePaymentRepository> {
  public OneTimePaymentModule module;

  public Provider<OneTimePaymentLocalRepository> repositoryProvider;

  @Override
  public OneTimePaymentRepository get() {
    return provideOneTimePaymentLocalRepository(module, repositoryProvider.get());
  }

  public static OneTimePaymentRepository provideOneTimePaymentLocalRepository(OneTimePaymentModule instance,
      OneTimePaymentLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePaymentLocalRepository(repository));
  }
}
