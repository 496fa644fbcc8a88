/*
 * Builds a BIGetWebAuthUrl from a BankConnectRepository and the application Context, reading both
 * from Provider fields on each get(). The qualifier metadata lists the Named and
 * application-context qualifiers that apply to those two dependencies.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase;

import android.content.Context;

import com.jalbenex.feature.bankconnect.BankConnectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class BIGetWebAuthUrl_Factory implements Factory<BIGetWebAuthUrl> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public BIGetWebAuthUrl get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  // The argument order is repository, then context, matching the constructor, and get() passes
  // them the same way.
  public static BIGetWebAuthUrl newInstance(BankConnectRepository repository, Context context) {
    return new BIGetWebAuthUrl(repository, context);
  }
}
