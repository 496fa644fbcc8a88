/*
 * Builds a BIAuthInterceptor from two BankConnectRepository providers, handing each over as a
 * Lazy, so neither repository is resolved until the interceptor first asks for it.
 */
package com.jalbenex.feature.bankconnect.network.interceptor;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BIAuthInterceptor_Factory implements Factory<BIAuthInterceptor> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<BankConnectRepository> secondRepositoryProvider;

  @Override
  public BIAuthInterceptor get() {
    // Each get() makes a new interceptor with new Lazy wrappers. DoubleCheck keeps the first value
    // a wrapper fetches, so later reads through that same wrapper reuse it.
    return newInstance(DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(secondRepositoryProvider));
  }

  public static BIAuthInterceptor newInstance(Lazy<BankConnectRepository> repository,
      Lazy<BankConnectRepository> secondRepository) {
    return new BIAuthInterceptor(repository, secondRepository);
  }
}
