/*
 * Builds a Navigator by asking sixty-eight javax.inject Provider fields for their instances and
 * handing the results, in one fixed order, to the Navigator constructor. Dagger's Factory contract
 * drives it: get() asks each provider for its instance, left to right, and passes the results to
 * the static newInstance, which forwards them to the constructor. The provider fields are public
 * and nothing in this class assigns them, so every one must be set before get() is called. Two
 * types appear twice, BankConnectNavigator and ProfileNavigator, and only argument position tells
 * their two instances apart.
 */
package com.jalbenex.core.platform;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.AccountSettingsNavigator;
import com.jalbenex.feature.account.ContributorNavigator;
import com.jalbenex.feature.account.MoneyPotNavigator;
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountNavigator;
import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.bankconnect.BankConnectNavigator;
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;
import com.jalbenex.feature.barcode.ui.BarcodeNavigator;
import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator;
import com.jalbenex.feature.communication.ui.CommunicationNavigator;
import com.jalbenex.feature.concierge.ui.ConciergeNavigator;
import com.jalbenex.feature.cookies.api.ui.CookieNavigator;
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.deeplink.api.SchemeNavigator;
import com.jalbenex.feature.deleteaccount.api.DeleteAccountNavigator;
import com.jalbenex.feature.discover.DiscoverNavigator;
import com.jalbenex.feature.display.ui.DisplayNavigator;
import com.jalbenex.feature.documents.ui.DocumentsNavigator;
import com.jalbenex.feature.giftcard.GiftCardNavigator;
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator;
import com.jalbenex.feature.help.HelpNavigator;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator;
import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.identity.ui.IdentityNavigator;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.insurance.ui.InsuranceNavigator;
import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigator;
import com.jalbenex.feature.investment.InvestmentNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.limit.ui.LimitsNavigator;
import com.jalbenex.feature.login.api.ui.LoginNavigator;
import com.jalbenex.feature.lydiacard.navigator.LCardPinNavigator;
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;
import com.jalbenex.feature.lydiacard3ds.api.ui.LydiaCard3DSNavigator;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.mandate.MandateNavigator;
import com.jalbenex.feature.myloans.ui.MyLoansNavigator;
import com.jalbenex.feature.openauth.ui.OpenAuthNavigator;
import com.jalbenex.feature.password.ui.PasswordNavigator;
import com.jalbenex.feature.passwordrecovery.MfpNavigator;
import com.jalbenex.feature.payment.PaymentNavigator;
import com.jalbenex.feature.paywall.PayWallNavigator;
import com.jalbenex.feature.pendingtransfer.RequestNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.qrcode.ui.QrCodeNavigator;
import com.jalbenex.feature.referral.ui.ReferralNavigator;
import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.feature.roulette.RouletteNavigator;
import com.jalbenex.feature.savings.api.SavingsNavigator;
import com.jalbenex.feature.security.api.SecurityNavigator;
import com.jalbenex.feature.signup.SignUpNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.feature.story.ui.StoryNavigator;
import com.jalbenex.feature.tickets.ui.TicketsNavigator;
import com.jalbenex.feature.topup.ui.TopUpNavigator;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and the empty qualifier are recorded only as metadata. get() keeps no cached
 * instance and constructs a new Navigator on every call, so reusing one Navigator depends on the
 * caller, not on this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Navigator_Factory implements Factory<Navigator> {
  /**
   * Field order here does not match the argument order in get(). This provider feeds position 27
   * of newInstance, so adding or moving a field declaration never changes the call by itself.
   */
  public Provider<CreditLineNavigator> creditLineNavigatorProvider;

  /**
   * Fills position 28, directly after creditLineNavigatorProvider. The two credit-line
   * collaborators have different types, so misplacing one fails to compile.
   */
  public Provider<CreditLineAccountNavigator> creditLineAccountNavigatorProvider;

  public Provider<RequestNavigator> requestNavigatorProvider;

  public Provider<HumanBankingNavigator> humanBankingNavigatorProvider;

  /**
   * helpNavigatorProvider, helpBotNavigatorProvider and helpCenterNavigatorProvider fill positions
   * 31, 32 and 33 in that order. Their types differ, so misplacing one is a compile error rather
   * than a silent swap.
   */
  public Provider<HelpNavigator> helpNavigatorProvider;

  public Provider<HelpBotNavigator> helpBotNavigatorProvider;

  public Provider<HelpCenterNavigator> helpCenterNavigatorProvider;

  public Provider<ReferralNavigator> referralNavigatorProvider;

  public Provider<PasswordNavigator> passwordNavigatorProvider;

  public Provider<SavingsNavigator> savingsNavigatorProvider;

  public Provider<SpendingsSummaryNavigator> spendingsSummaryNavigatorProvider;

  public Provider<ContributorNavigator> contributorNavigatorProvider;

  public Provider<LydiaCardV2Navigator> lydiaCardV2NavigatorProvider;

  public Provider<MyLoansNavigator> myLoansNavigatorProvider;

  /**
   * Second ProfileNavigator source, passed at position 41 as profileNavigator2. It has the same
   * type as profileNavigatorProvider at position 26, so swapping the two still compiles but hands
   * each Navigator slot the other instance.
   */
  public Provider<ProfileNavigator> profileNavigatorProvider2;

  public Provider<CheckAuthNavigator> checkAuthNavigatorProvider;

  public Provider<IdentityNavigator> identityNavigatorProvider;

  public Provider<CommunicationNavigator> communicationNavigatorProvider;

  public Provider<SecurityNavigator> securityNavigatorProvider;

  public Provider<DisplayNavigator> displayNavigatorProvider;

  /**
   * Fills position 47, between displayNavigatorProvider and storyNavigatorProvider.
   * remediationNavigatorProvider comes from the same package but is read last, at position 68.
   */
  public Provider<KycNavigator> kycNavigatorProvider;

  public Provider<StoryNavigator> storyNavigatorProvider;

  public Provider<LCardPinNavigator> lCardPinNavigatorProvider;

  public Provider<CreditCardNavigator> creditCardNavigatorProvider;

  public Provider<LydiaCardOrderNavigator> lydiaCardOrderNavigatorProvider;

  public Provider<TopUpNavigator> topUpNavigatorProvider;

  /**
   * Read first in get(), so if this field is still null, the NullPointerException is raised before
   * any other provider is asked.
   */
  public Provider<MfpNavigator> mfpNavigatorProvider;

  public Provider<PayWallNavigator> payWallNavigatorProvider;

  /**
   * Fills position 2, right after mfpNavigatorProvider. accountSettingsNavigatorProvider, declared
   * next to it, is read much later at position 54.
   */
  public Provider<AccountNavigator> accountNavigatorProvider;

  public Provider<AccountSettingsNavigator> accountSettingsNavigatorProvider;

  /**
   * First BankConnectNavigator source, filling position 3; bankConnectNavigatorProvider2 fills the
   * other slot of this type.
   */
  public Provider<BankConnectNavigator> bankConnectNavigatorProvider;

  /**
   * Fills position 55, between accountSettingsNavigatorProvider and
   * deleteAccountNavigatorProvider.
   */
  public Provider<IbanNavigator> ibanNavigatorProvider;

  public Provider<CardNavigator> cardNavigatorProvider;

  public Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  public Provider<SchemeNavigator> schemeNavigatorProvider;

  public Provider<BarcodeNavigator> barcodeNavigatorProvider;

  public Provider<LydiaOfferNavigator> lydiaOfferNavigatorProvider;

  public Provider<QrCodeNavigator> qrCodeNavigatorProvider;

  public Provider<MoneyPotNavigator> moneyPotNavigatorProvider;

  public Provider<DocumentsNavigator> documentsNavigatorProvider;

  /**
   * Second BankConnectNavigator source, read at position 8 right after moneyPotNavigatorProvider,
   * while bankConnectNavigatorProvider fills position 3. The compiler cannot catch a swap between
   * these two.
   */
  public Provider<BankConnectNavigator> bankConnectNavigatorProvider2;

  public Provider<TicketsNavigator> ticketsNavigatorProvider;

  /**
   * Fills position 9, directly after the second BankConnectNavigator.
   */
  public Provider<HomeNavigator> homeNavigatorProvider;

  public Provider<BankStatementNavigator> bankStatementNavigatorProvider;

  public Provider<RewardNavigator> rewardNavigatorProvider;

  public Provider<InsuranceNavigator> insuranceNavigatorProvider;

  public Provider<RouletteNavigator> rouletteNavigatorProvider;

  public Provider<LydiaCard3DSNavigator> lydiaCard3DSNavigatorProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardNavigatorProvider;

  public Provider<AnalysisNavigator> analysisNavigatorProvider;

  public Provider<LimitsNavigator> limitsNavigatorProvider;

  public Provider<OpenAuthNavigator> openAuthNavigatorProvider;

  public Provider<ConciergeNavigator> conciergeNavigatorProvider;

  public Provider<InternalMailingNavigator> internalMailingNavigatorProvider;

  public Provider<PaymentNavigator> paymentNavigatorProvider;

  public Provider<InstantLoanNavigator> instantLoanNavigatorProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  /**
   * Read last, at position 68. If any earlier provider is null or throws, this one is never asked.
   */
  public Provider<RemediationNavigator> remediationNavigatorProvider;

  public Provider<MandateNavigator> mandateNavigatorProvider;

  /**
   * Fills position 18, between mandateNavigatorProvider and giftCardNavigatorProvider.
   */
  public Provider<DiscoverNavigator> discoverNavigatorProvider;

  public Provider<GiftCardNavigator> giftCardNavigatorProvider;

  public Provider<InvestmentNavigator> investmentNavigatorProvider;

  public Provider<SplashNavigator> splashNavigatorProvider;

  public Provider<Handle2FANavigator> handle2FANavigatorProvider;

  public Provider<SignUpNavigator> signUpNavigatorProvider;

  public Provider<HistoryNavigator> historyNavigatorProvider;

  public Provider<CookieNavigator> cookieNavigatorProvider;

  /**
   * First ProfileNavigator source, at position 26 between cookieNavigatorProvider and
   * creditLineNavigatorProvider. Compare profileNavigatorProvider2 at position 41.
   */
  public Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Implements Provider.get through Factory. Each call returns a newly constructed Navigator whose
   * sixty-eight collaborators are whatever the providers return at that moment.
   */
  @Override
  public Navigator get() {
    // Java evaluates these arguments left to right, so providers are asked in newInstance's
    // parameter order, not field order: mfpNavigatorProvider first, remediationNavigatorProvider
    // last. If a provider field is still null or its get() throws, the exception propagates from
    // here and the providers after it are never asked. Each provider must sit in the slot whose
    // parameter has its type and name. This matters most for the repeated types:
    // bankConnectNavigatorProvider goes to slot 3 and bankConnectNavigatorProvider2 to slot 8.
    return newInstance(mfpNavigatorProvider.get(), accountNavigatorProvider.get(), bankConnectNavigatorProvider.get(), cardNavigatorProvider.get(), schemeNavigatorProvider.get(), lydiaOfferNavigatorProvider.get(), moneyPotNavigatorProvider.get(), bankConnectNavigatorProvider2.get(), homeNavigatorProvider.get(), rewardNavigatorProvider.get(), rouletteNavigatorProvider.get(), physicalLydiaCardNavigatorProvider.get(), limitsNavigatorProvider.get(), conciergeNavigatorProvider.get(), paymentNavigatorProvider.get(), loginNavigatorProvider.get(), mandateNavigatorProvider.get(), discoverNavigatorProvider.get(), giftCardNavigatorProvider.get(), investmentNavigatorProvider.get(), splashNavigatorProvider.get(), handle2FANavigatorProvider.get(), signUpNavigatorProvider.get(), historyNavigatorProvider.get(), cookieNavigatorProvider.get(), profileNavigatorProvider.get(), creditLineNavigatorProvider.get(), creditLineAccountNavigatorProvider.get(), requestNavigatorProvider.get(), humanBankingNavigatorProvider.get(), helpNavigatorProvider.get(), helpBotNavigatorProvider.get(), helpCenterNavigatorProvider.get(), referralNavigatorProvider.get(), passwordNavigatorProvider.get(), savingsNavigatorProvider.get(), spendingsSummaryNavigatorProvider.get(), contributorNavigatorProvider.get(), lydiaCardV2NavigatorProvider.get(), myLoansNavigatorProvider.get(), profileNavigatorProvider2.get(), checkAuthNavigatorProvider.get(), identityNavigatorProvider.get(), communicationNavigatorProvider.get(), securityNavigatorProvider.get(), displayNavigatorProvider.get(), kycNavigatorProvider.get(), storyNavigatorProvider.get(), lCardPinNavigatorProvider.get(), creditCardNavigatorProvider.get(), lydiaCardOrderNavigatorProvider.get(), topUpNavigatorProvider.get(), payWallNavigatorProvider.get(), accountSettingsNavigatorProvider.get(), ibanNavigatorProvider.get(), deleteAccountNavigatorProvider.get(), barcodeNavigatorProvider.get(), qrCodeNavigatorProvider.get(), documentsNavigatorProvider.get(), ticketsNavigatorProvider.get(), bankStatementNavigatorProvider.get(), insuranceNavigatorProvider.get(), lydiaCard3DSNavigatorProvider.get(), analysisNavigatorProvider.get(), openAuthNavigatorProvider.get(), internalMailingNavigatorProvider.get(), instantLoanNavigatorProvider.get(), remediationNavigatorProvider.get());
  }

  /**
   * Builds a Navigator from instances the caller already holds, bypassing the providers. It makes
   * no checks of its own, so a null argument reaches the Navigator constructor unchanged. Each
   * parameter is forwarded to the constructor argument at the same position.
   */
  public static Navigator newInstance(MfpNavigator mfpNavigator,
      AccountNavigator accountNavigator, BankConnectNavigator bankConnectNavigator,
      CardNavigator cardNavigator, SchemeNavigator schemeNavigator,
      LydiaOfferNavigator lydiaOfferNavigator, MoneyPotNavigator moneyPotNavigator,
      BankConnectNavigator bankConnectNavigator2, HomeNavigator homeNavigator,
      RewardNavigator rewardNavigator, RouletteNavigator rouletteNavigator,
      PhysicalLydiaCardNavigator physicalLydiaCardNavigator, LimitsNavigator limitsNavigator,
      ConciergeNavigator conciergeNavigator, PaymentNavigator paymentNavigator,
      LoginNavigator loginNavigator, MandateNavigator mandateNavigator,
      DiscoverNavigator discoverNavigator, GiftCardNavigator giftCardNavigator,
      InvestmentNavigator investmentNavigator, SplashNavigator splashNavigator,
      Handle2FANavigator handle2FANavigator, SignUpNavigator signUpNavigator,
      HistoryNavigator historyNavigator, CookieNavigator cookieNavigator,
      ProfileNavigator profileNavigator, CreditLineNavigator creditLineNavigator,
      CreditLineAccountNavigator creditLineAccountNavigator, RequestNavigator requestNavigator,
      HumanBankingNavigator humanBankingNavigator, HelpNavigator helpNavigator,
      HelpBotNavigator helpBotNavigator, HelpCenterNavigator helpCenterNavigator,
      ReferralNavigator referralNavigator, PasswordNavigator passwordNavigator,
      SavingsNavigator savingsNavigator, SpendingsSummaryNavigator spendingsSummaryNavigator,
      ContributorNavigator contributorNavigator, LydiaCardV2Navigator lydiaCardV2Navigator,
      MyLoansNavigator myLoansNavigator, ProfileNavigator profileNavigator2,
      CheckAuthNavigator checkAuthNavigator, IdentityNavigator identityNavigator,
      CommunicationNavigator communicationNavigator, SecurityNavigator securityNavigator,
      DisplayNavigator displayNavigator, KycNavigator kycNavigator, StoryNavigator storyNavigator,
      LCardPinNavigator lCardPinNavigator, CreditCardNavigator creditCardNavigator,
      LydiaCardOrderNavigator lydiaCardOrderNavigator, TopUpNavigator topUpNavigator,
      PayWallNavigator payWallNavigator, AccountSettingsNavigator accountSettingsNavigator,
      IbanNavigator ibanNavigator, DeleteAccountNavigator deleteAccountNavigator,
      BarcodeNavigator barcodeNavigator, QrCodeNavigator qrCodeNavigator,
      DocumentsNavigator documentsNavigator, TicketsNavigator ticketsNavigator,
      BankStatementNavigator bankStatementNavigator, InsuranceNavigator insuranceNavigator,
      LydiaCard3DSNavigator lydiaCard3DSNavigator, AnalysisNavigator analysisNavigator,
      OpenAuthNavigator openAuthNavigator, InternalMailingNavigator internalMailingNavigator,
      InstantLoanNavigator instantLoanNavigator, RemediationNavigator remediationNavigator) {
    // Arguments pass one to one by position. With 68 of them and two pairs sharing a type,
    // reordering here or in the Navigator constructor without updating the other has two outcomes.
    // It silently crosses the paired instances where the types still line up, and it fails to
    // compile where they do not.
    return new Navigator(mfpNavigator, accountNavigator, bankConnectNavigator, cardNavigator, schemeNavigator, lydiaOfferNavigator, moneyPotNavigator, bankConnectNavigator2, homeNavigator, rewardNavigator, rouletteNavigator, physicalLydiaCardNavigator, limitsNavigator, conciergeNavigator, paymentNavigator, loginNavigator, mandateNavigator, discoverNavigator, giftCardNavigator, investmentNavigator, splashNavigator, handle2FANavigator, signUpNavigator, historyNavigator, cookieNavigator, profileNavigator, creditLineNavigator, creditLineAccountNavigator, requestNavigator, humanBankingNavigator, helpNavigator, helpBotNavigator, helpCenterNavigator, referralNavigator, passwordNavigator, savingsNavigator, spendingsSummaryNavigator, contributorNavigator, lydiaCardV2Navigator, myLoansNavigator, profileNavigator2, checkAuthNavigator, identityNavigator, communicationNavigator, securityNavigator, displayNavigator, kycNavigator, storyNavigator, lCardPinNavigator, creditCardNavigator, lydiaCardOrderNavigator, topUpNavigator, payWallNavigator, accountSettingsNavigator, ibanNavigator, deleteAccountNavigator, barcodeNavigator, qrCodeNavigator, documentsNavigator, ticketsNavigator, bankStatementNavigator, insuranceNavigator, lydiaCard3DSNavigator, analysisNavigator, openAuthNavigator, internalMailingNavigator, instantLoanNavigator, remediationNavigator);
  }
}
