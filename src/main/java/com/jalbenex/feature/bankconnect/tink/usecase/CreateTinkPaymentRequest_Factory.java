/*
 * Builds CreateTinkPaymentRequest from a BankConnectRepository and a Context, reading both from
 * their providers on every get() call.
 */
package com.jalbenex.feature.bankconnect.tink.usecase;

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
public final class CreateTinkPaymentRequest_Factory implements Factory<CreateTinkPaymentRequest> {
  public Provider<BankConnectRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public CreateTinkPaymentRequest get() {
    // Arguments go repository first, then context, matching the constructor. The qualifier list on
    // the class records Named and ApplicationContext for these dependencies.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CreateTinkPaymentRequest newInstance(BankConnectRepository repository, Context context) {
    return new CreateTinkPaymentRequest(repository, context);
  }
}
