/*
 * Builds a SchemeNavigator for Dagger by taking one value from each Provider field and passing
 * them all to the SchemeNavigator constructor. get() resolves the providers and hands the results
 * to the static newInstance, which only calls the constructor, so callers that already hold the
 * dependencies can skip the providers. Apart from those fields the factory keeps no state, and
 * each get() call constructs a new SchemeNavigator. The singleton scope named on the class is
 * recorded as metadata only, and nothing in this class caches the result.
 */
package com.jalbenex.feature.scheme;

import com.jalbenex.feature.account.AccountNavigator;
import com.jalbenex.feature.account.MoneyPotNavigator;
import com.jalbenex.feature.account.SubAccountNavigator;
import com.jalbenex.feature.analysis.ui.AnalysisNavigator;
import com.jalbenex.feature.bankconnect.BankConnectNavigator;
import com.jalbenex.feature.card.CardNavigator;
import com.jalbenex.feature.cashback.api.CashbackNavigator;
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator;
import com.jalbenex.feature.creditline.api.CreditLineNavigator;
import com.jalbenex.feature.deeplink.api.SchemeUtils;
import com.jalbenex.feature.discover.DiscoverNavigator;
import com.jalbenex.feature.giftcard.GiftCardNavigator;
import com.jalbenex.feature.helpbot.HelpBotNavigator;
import com.jalbenex.feature.history.HistoryNavigator;
import com.jalbenex.feature.iban.navigator.IbanNavigator;
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator;
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator;
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards;
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator;
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail;
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;
import com.jalbenex.feature.mandate.MandateNavigator;
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator;
import com.jalbenex.feature.myloans.ui.MyLoansNavigator;
import com.jalbenex.feature.openauth.ui.OpenAuthNavigator;
import com.jalbenex.feature.password.ui.PasswordNavigator;
import com.jalbenex.feature.passwordrecovery.MfpNavigator;
import com.jalbenex.feature.paywall.PayWallNavigator;
import com.jalbenex.feature.profile.ProfileNavigator;
import com.jalbenex.feature.referral.ui.ReferralNavigator;
import com.jalbenex.feature.reward.RewardNavigator;
import com.jalbenex.feature.roulette.RouletteNavigator;
import com.jalbenex.feature.savings.api.SavingsNavigator;
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator;
import com.jalbenex.feature.splash.api.SplashNavigator;
import com.jalbenex.feature.topup.ui.TopUpNavigator;
import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation and the empty qualifier annotation describe the binding to Dagger; they do
 * not change how get() below behaves.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchemeNavigator_Factory implements Factory<SchemeNavigator> {
  /**
   * The class declares no constructor, so every Provider field starts out null and must be
   * assigned before get() is called. get() dereferences each one, and an unassigned field ends in
   * a NullPointerException before any navigator is built.
   */
  public Provider<AccountNavigator> accountProvider;

  public Provider<BankConnectNavigator> bankConnectProvider;

  public Provider<CardNavigator> cardProvider;

  public Provider<CreditLineNavigator> creditLineProvider;

  public Provider<DiscoverNavigator> discoverProvider;

  /**
   * get() and newInstance both pass this value sixth, and like every other field it is resolved
   * anew on each get() call.
   */
  public Provider<FlippingState> flippingProvider;

  public Provider<HelpBotNavigator> helpbotProvider;

  public Provider<HistoryNavigator> historyProvider;

  public Provider<HomeNavigator> homeProvider;

  public Provider<KycNavigator> kycProvider;

  public Provider<LydiaCardV2Navigator> lydiaCardV2Provider;

  public Provider<MemberInformationNavigator> memberInformationProvider;

  public Provider<MfpNavigator> myForgottenPasswordProvider;

  public Provider<MoneyPotNavigator> moneypotProvider;

  public Provider<LydiaOfferNavigator> lydiaOfferProvider;

  public Provider<PasswordNavigator> passwordProvider;

  public Provider<PhysicalLydiaCardNavigator> physicalLydiaCardProvider;

  public Provider<ReferralNavigator> referralProvider;

  public Provider<RemediationNavigator> remediationProvider;

  public Provider<RewardNavigator> rewardProvider;

  public Provider<RouletteNavigator> rouletteProvider;

  public Provider<SplashNavigator> splashProvider;

  public Provider<SubAccountNavigator> subAccountProvider;

  public Provider<GiftCardNavigator> giftcardProvider;

  public Provider<MyLoansNavigator> myloansProvider;

  public Provider<ProfileNavigator> profileProvider;

  public Provider<OpenAuthNavigator> openAuthProvider;

  public Provider<InstantLoanNavigator> instantLoanProvider;

  public Provider<PayWallNavigator> paywallProvider;

  public Provider<IbanNavigator> ibanProvider;

  public Provider<CreditCardNavigator> creditcardProvider;

  public Provider<MandateNavigator> mandateProvider;

  public Provider<TopUpNavigator> topupProvider;

  public Provider<AnalysisNavigator> analysisProvider;

  public Provider<SavingsNavigator> savingsProvider;

  public Provider<SpendingsSummaryNavigator> spendingsProvider;

  /**
   * The non-navigator dependencies sit near the end of the list, after the navigators but before
   * cashbackProvider. Adding or moving a dependency means changing the field list, the argument
   * list in get(), the parameters of newInstance and the constructor call together.
   */
  public Provider<SchemeUtils> schemeUtilsProvider;

  /**
   * The two use-case providers are handled like the navigators: get() asks each one for a value
   * once for every SchemeNavigator it builds.
   */
  public Provider<GetCurrentOfferDetail> getCurrentOfferDetailProvider;

  public Provider<GetLydiaCards> getLydiaCardsUseCaseProvider;

  public Provider<CashbackNavigator> cashbackProvider;

  /**
   * Each call produces a separate SchemeNavigator, and whether the navigators inside are shared
   * between calls depends only on what the providers return.
   */
  @Override
  public SchemeNavigator get() {
    // Java evaluates arguments left to right, so the providers are asked in field order from
    // accountProvider to cashbackProvider. If one throws, the later ones are never called and no
    // navigator is created. Every parameter of newInstance has a different type, so passing two
    // values in the wrong slots fails to compile instead of silently swapping navigators.
    return newInstance(accountProvider.get(), bankConnectProvider.get(), cardProvider.get(), creditLineProvider.get(), discoverProvider.get(), flippingProvider.get(), helpbotProvider.get(), historyProvider.get(), homeProvider.get(), kycProvider.get(), lydiaCardV2Provider.get(), memberInformationProvider.get(), myForgottenPasswordProvider.get(), moneypotProvider.get(), lydiaOfferProvider.get(), passwordProvider.get(), physicalLydiaCardProvider.get(), referralProvider.get(), remediationProvider.get(), rewardProvider.get(), rouletteProvider.get(), splashProvider.get(), subAccountProvider.get(), giftcardProvider.get(), myloansProvider.get(), profileProvider.get(), openAuthProvider.get(), instantLoanProvider.get(), paywallProvider.get(), ibanProvider.get(), creditcardProvider.get(), mandateProvider.get(), topupProvider.get(), analysisProvider.get(), savingsProvider.get(), spendingsProvider.get(), schemeUtilsProvider.get(), getCurrentOfferDetailProvider.get(), getLydiaCardsUseCaseProvider.get(), cashbackProvider.get());
  }

  /**
   * Static counterpart of get() for values that are already resolved. It adds no null checks or
   * defaults and forwards each argument in the same position to the constructor.
   */
  public static SchemeNavigator newInstance(AccountNavigator account,
      BankConnectNavigator bankConnect, CardNavigator card, CreditLineNavigator creditLine,
      DiscoverNavigator discover, FlippingState flipping, HelpBotNavigator helpbot,
      HistoryNavigator history, HomeNavigator home, KycNavigator kyc,
      LydiaCardV2Navigator lydiaCardV2, MemberInformationNavigator memberInformation,
      MfpNavigator myForgottenPassword, MoneyPotNavigator moneypot, LydiaOfferNavigator lydiaOffer,
      PasswordNavigator password, PhysicalLydiaCardNavigator physicalLydiaCard,
      ReferralNavigator referral, RemediationNavigator remediation, RewardNavigator reward,
      RouletteNavigator roulette, SplashNavigator splash, SubAccountNavigator subAccount,
      GiftCardNavigator giftcard, MyLoansNavigator myloans, ProfileNavigator profile,
      OpenAuthNavigator openAuth, InstantLoanNavigator instantLoan, PayWallNavigator paywall,
      IbanNavigator iban, CreditCardNavigator creditcard, MandateNavigator mandate,
      TopUpNavigator topup, AnalysisNavigator analysis, SavingsNavigator savings,
      SpendingsSummaryNavigator spendings, SchemeUtils schemeUtils,
      GetCurrentOfferDetail getCurrentOfferDetail, GetLydiaCards getLydiaCardsUseCase,
      CashbackNavigator cashback) {
    // Nothing is cached here: two calls with the same arguments return two distinct
    // SchemeNavigator objects that share those arguments.
    return new SchemeNavigator(account, bankConnect, card, creditLine, discover, flipping, helpbot, history, home, kyc, lydiaCardV2, memberInformation, myForgottenPassword, moneypot, lydiaOffer, password, physicalLydiaCard, referral, remediation, reward, roulette, splash, subAccount, giftcard, myloans, profile, openAuth, instantLoan, paywall, iban, creditcard, mandate, topup, analysis, savings, spendings, schemeUtils, getCurrentOfferDetail, getLydiaCardsUseCase, cashback);
  }
}
