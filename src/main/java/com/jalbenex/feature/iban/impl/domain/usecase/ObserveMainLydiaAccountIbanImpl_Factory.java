/*
 * Builds ObserveMainLydiaAccountIbanImpl objects for Dagger from two different dependencies: an
 * IbanRepository, which the metadata qualifies as Local, and the ObserveMainAccount use case. Both
 * are resolved from providers and passed to the constructor in that order.
 */
package com.jalbenex.feature.iban.impl.domain.usecase;

import com.jalbenex.feature.account.usecase.ObserveMainAccount;
import com.jalbenex.feature.iban.impl.data.IbanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveMainLydiaAccountIbanImpl_Factory implements Factory<ObserveMainLydiaAccountIbanImpl> {
  public Provider<IbanRepository> repositoryProvider;

  public Provider<ObserveMainAccount> observeMainAccountProvider;

  @Override
  public ObserveMainLydiaAccountIbanImpl get() {
    // The repository provider is read before the observer provider, and both are read on every
    // call. Each field must be assigned beforehand, and each call yields a new use case.
    return newInstance(repositoryProvider.get(), observeMainAccountProvider.get());
  }

  public static ObserveMainLydiaAccountIbanImpl newInstance(IbanRepository repository,
      ObserveMainAccount observeMainAccount) {
    return new ObserveMainLydiaAccountIbanImpl(repository, observeMainAccount);
  }
}
