/*
 * Builds Pay from a PaymentRepository and a CvvHelper. get() resolves both providers and passes
 * them to newInstance, which calls the constructor. The metadata records that at least one
 * injected parameter carries a javax.inject.Named qualifier, so that binding must exist under the
 * matching name.
 */
package com.jalbenex.feature.payment.usecase;

import com.jalbenex.feature.cvv.CvvHelper;
import com.jalbenex.feature.payment.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Pay_Factory implements Factory<Pay> {
  public Provider<PaymentRepository> repositoryProvider;

  public Provider<CvvHelper> cvvHelperProvider;

  @Override
  public Pay get() {
    return newInstance(repositoryProvider.get(), cvvHelperProvider.get());
  }

  public static Pay newInstance(PaymentRepository repository, CvvHelper cvvHelper) {
    return new Pay(repository, cvvHelper);
  }
}
