/*
 * Creates BankConnectNavigator objects for Dagger from twelve dependencies: a Context, a tracker,
 * several feature navigators, account and IBAN use cases, and a member-info lookup. get() resolves
 * each provider field in the constructor's parameter order and hands the values to the static
 * newInstance(), which only calls the constructor. The fields are public and are not assigned in
 * this class, so whoever builds the factory must fill all twelve before get() is called.
 */
package com.jalbenex.feature.bankconnect;

import android.content.Context;

import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById;
import com.jalbenex.feature.account.usecase.SyncAccounts;
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycBankNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;
import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. get() still constructs a new navigator on
 * every call, so this class does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankConnectNavigator_Factory implements Factory<BankConnectNavigator> {
  public Provider<Context> contextProvider;

  public Provider<BankConnectTracker> trackerProvider;

  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<RewardNavigator> rewardNavigatorProvider;

  public Provider<SyncAccounts> syncAccountsProvider;

  public Provider<KycBankNavigator> kycBankNavigatorProvider;

  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<CreditLineNavigator> creditLineNavigatorProvider;

  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  public Provider<GetBeneficiaryIbansLocal> getBeneficiaryIbansLocalProvider;

  public Provider<GetOptionalActiveAccountById> getOptionalActiveAccountByIdProvider;

  public Provider<GetOptionalMemberInfoSingle> getOptionalMemberInfoSingleProvider;

  @Override
  public BankConnectNavigator get() {
    // Each provider's get() is invoked on every call in the order listed. A provider that throws
    // stops construction before the constructor runs.
    return newInstance(contextProvider.get(), trackerProvider.get(), homeNavigatorProvider.get(), rewardNavigatorProvider.get(), syncAccountsProvider.get(), kycBankNavigatorProvider.get(), kycNavigatorProvider.get(), creditLineNavigatorProvider.get(), instantLoanNavigatorProvider.get(), getBeneficiaryIbansLocalProvider.get(), getOptionalActiveAccountByIdProvider.get(), getOptionalMemberInfoSingleProvider.get());
  }

  // Lets callers that already hold all twelve dependencies build a navigator without setting any
  // provider field.
  public static BankConnectNavigator newInstance(Context context, BankConnectTracker tracker,
      HomeNavigator homeNavigator, RewardNavigator rewardNavigator, SyncAccounts syncAccounts,
      KycBankNavigator kycBankNavigator, KycNavigator kycNavigator,
      CreditLineNavigator creditLineNavigator, InstantLoanNavigator instantLoanNavigator,
      GetBeneficiaryIbansLocal getBeneficiaryIbansLocal,
      GetOptionalActiveAccountById getOptionalActiveAccountById,
      GetOptionalMemberInfoSingle getOptionalMemberInfoSingle) {
    return new BankConnectNavigator(context, tracker, homeNavigator, rewardNavigator, syncAccounts, kycBankNavigator, kycNavigator, creditLineNavigator, instantLoanNavigator, getBeneficiaryIbansLocal, getOptionalActiveAccountById, getOptionalMemberInfoSingle);
  }
}
