/*
 * Builds a BankPaymentViewModelImpl from eight providers. get() resolves seven of them at once and
 * passes the Member provider itself without resolving it. newInstance then forwards all eight to
 * the constructor in a fixed order. The ActivityRetainedScoped metadata names a scope, but this
 * factory does no caching: each get() call constructs a new instance.
 */
package com.jalbenex.feature.bankconnect.viewmodel;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.account.usecase.GetActiveAccount;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.bankconnect.PayToBank;
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal;
import com.jalbenex.feature.iban.domain.usecase.GetIbanLocal;
import com.jalbenex.feature.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankPaymentViewModelImpl_Factory implements Factory<BankPaymentViewModelImpl> {
  public Provider<GetActiveAccount> activeAccountProvider;

  public Provider<PayToBank> payToBankProvider;

  public Provider<GetBeneficiaryIbansLocal> beneficiaryIbansProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<TrackingManager> trackingManagerProvider;

  // Unlike the other fields, this provider is never resolved here. It is handed whole to the view
  // model, so no Member is obtained while the view model is being constructed.
  public Provider<Member> memberProvider;

  public Provider<DeviceIdentifier> deviceIdentifierProvider;

  public Provider<GetIbanLocal> ibanProvider;

  @Override
  public BankPaymentViewModelImpl get() {
    // Every provider field except memberProvider is dereferenced here, so any of them left null
    // fails with a NullPointerException before construction starts.
    return newInstance(activeAccountProvider.get(), payToBankProvider.get(), beneficiaryIbansProvider.get(), syncAccountProvider.get(), trackingManagerProvider.get(), memberProvider, deviceIdentifierProvider.get(), ibanProvider.get());
  }

  // Static, so code that already holds the dependencies can build the view model without a factory
  // instance.
  public static BankPaymentViewModelImpl newInstance(GetActiveAccount activeAccount,
      PayToBank payToBank, GetBeneficiaryIbansLocal beneficiaryIbans, SyncAccount syncAccount,
      TrackingManager trackingManager, Provider<Member> memberProvider,
      DeviceIdentifier deviceIdentifier, GetIbanLocal iban) {
    return new BankPaymentViewModelImpl(activeAccount, payToBank, beneficiaryIbans, syncAccount, trackingManager, memberProvider, deviceIdentifier, iban);
  }
}
