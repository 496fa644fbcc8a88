/*
 * Creates PayToBank objects from a payment repository, Tink payment-request use cases, several
 * IBAN lookup and creation use cases, an IBAN V2 eligibility check and a transfer-information
 * updater. get() resolves nine of its ten provider fields but passes memberInfoProvider through as
 * a Provider. PayToBank therefore receives the MemberInfo lookup unresolved and can obtain the
 * value later rather than at construction. newInstance() keeps the same parameter order and only
 * calls the constructor.
 */
package com.jalbenex.feature.bankconnect;

import com.jalbenex.feature.bankconnect.tink.usecase.CheckTinkPaymentRequest;
import com.jalbenex.feature.bankconnect.tink.usecase.CreateTinkPaymentRequest;
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal;
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal;
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal;
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban;
import com.jalbenex.feature.member.model.MemberInfo;
import com.jalbenex.feature.payment.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata means one dependency here is bound under a name-qualified key.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayToBank_Factory implements Factory<PayToBank> {
  public Provider<PaymentRepository> paymentRepositoryProvider;

  // This factory keeps the field as a Provider and never calls it, so no MemberInfo is needed to
  // build a PayToBank.
  public Provider<MemberInfo> memberInfoProvider;

  public Provider<CheckTinkPaymentRequest> checkTinkPaymentRequestProvider;

  public Provider<CreateTinkPaymentRequest> createTinkPaymentRequestProvider;

  public Provider<GetLydiaAccountIbansLocal> getLydiaAccountIbansLocalProvider;

  public Provider<GetBeneficiaryIbansLocal> getBeneficiaryIbansLocalProvider;

  public Provider<CreateLydiaAccountIban> createLydiaAccountIbanProvider;

  // IsIbanV2Eligible and UpdateLydiaToIbanTransferInformation resolve from this same package,
  // unlike the other use cases, which are imported.
  public Provider<IsIbanV2Eligible> isIbanV2EligibleProvider;

  public Provider<UpdateLydiaToIbanTransferInformation> updateLydiaToIbanTransferInformationProvider;

  public Provider<GetIbansLocal> getIbansLocalProvider;

  @Override
  public PayToBank get() {
    // Arguments follow newInstance's parameter order, and each call yields a separate PayToBank.
    return newInstance(paymentRepositoryProvider.get(), memberInfoProvider, checkTinkPaymentRequestProvider.get(), createTinkPaymentRequestProvider.get(), getLydiaAccountIbansLocalProvider.get(), getBeneficiaryIbansLocalProvider.get(), createLydiaAccountIbanProvider.get(), isIbanV2EligibleProvider.get(), updateLydiaToIbanTransferInformationProvider.get(), getIbansLocalProvider.get());
  }

  public static PayToBank newInstance(PaymentRepository paymentRepository,
      Provider<MemberInfo> memberInfo, CheckTinkPaymentRequest checkTinkPaymentRequest,
      CreateTinkPaymentRequest createTinkPaymentRequest,
      GetLydiaAccountIbansLocal getLydiaAccountIbansLocal,
      GetBeneficiaryIbansLocal getBeneficiaryIbansLocal,
      CreateLydiaAccountIban createLydiaAccountIban, IsIbanV2Eligible isIbanV2Eligible,
      UpdateLydiaToIbanTransferInformation updateLydiaToIbanTransferInformation,
      GetIbansLocal getIbansLocal) {
    return new PayToBank(paymentRepository, memberInfo, checkTinkPaymentRequest, createTinkPaymentRequest, getLydiaAccountIbansLocal, getBeneficiaryIbansLocal, createLydiaAccountIban, isIbanV2Eligible, updateLydiaToIbanTransferInformation, getIbansLocal);
  }
}
