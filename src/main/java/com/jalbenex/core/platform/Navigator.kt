/*
 * Gathers the app's per-feature navigators into one shared object, so that any caller holding it
 * can reach navigation for a feature through a single property instead of injecting each feature's
 * navigator on its own. The injector builds it by supplying every constructor parameter, and each
 * parameter is kept as a public read-only property. It adds no routing logic: calls go straight to
 * the feature navigator behind the chosen property. The one object the class creates itself is the
 * startup navigator, built alongside the injected ones when the class is constructed.
 */
package com.jalbenex.core.platform

import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.MoneyPotNavigator
import com.jalbenex.feature.account.view.v2.creditline.CreditLineAccountNavigator
import com.jalbenex.feature.analysis.ui.AnalysisNavigator
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator
import com.jalbenex.feature.barcode.ui.BarcodeNavigator
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.communication.ui.CommunicationNavigator
import com.jalbenex.feature.concierge.ui.ConciergeNavigator
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.deleteaccount.api.DeleteAccountNavigator
import com.jalbenex.feature.discover.DiscoverNavigator
import com.jalbenex.feature.display.ui.DisplayNavigator
import com.jalbenex.feature.documents.ui.DocumentsNavigator
import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator
import com.jalbenex.feature.help.HelpNavigator
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.identity.ui.IdentityNavigator
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.insurance.ui.InsuranceNavigator
import com.jalbenex.feature.internalmailing.ui.InternalMailingNavigator
import com.jalbenex.feature.investment.InvestmentNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.limit.ui.LimitsNavigator
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.lydiacard.navigator.LCardPinNavigator
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiacard3ds.api.ui.LydiaCard3DSNavigator
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.myloans.ui.MyLoansNavigator
import com.jalbenex.feature.openauth.ui.OpenAuthNavigator
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.pendingtransfer.RequestNavigator
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.qrcode.ui.QrCodeNavigator
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.roulette.RouletteNavigator
import com.jalbenex.feature.savings.api.SavingsNavigator
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.story.ui.StoryNavigator
import com.jalbenex.feature.tickets.ui.TicketsNavigator
import com.jalbenex.feature.topup.ui.TopUpNavigator
import com.jalbenex.home.api.HomeNavigator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Navigator @Inject constructor(
    val mfpNavigator: MfpNavigator,
    val accountNavigator: AccountNavigator,
    val bankConnectNavigator: BankConnectNavigator,
    val cardNavigator: CardNavigator,
    val schemeNavigator: SchemeNavigator,
    val lydiaOfferNavigator: LydiaOfferNavigator,
    val moneyPotNavigator: MoneyPotNavigator,
    val bankConnect: BankConnectNavigator,
    val homeNavigator: HomeNavigator,
    val rewardNavigator: RewardNavigator,
    val rouletteNavigator: RouletteNavigator,
    val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    val limitsNavigator: LimitsNavigator,
    val conciergeNavigator: ConciergeNavigator,
    val paymentNavigator: PaymentNavigator,
    val loginNavigator: LoginNavigator,
    val mandateNavigator: MandateNavigator,
    val discoverNavigator: DiscoverNavigator,
    val giftCardNavigator: GiftCardNavigator,
    val investment: InvestmentNavigator,
    val splash: SplashNavigator,
    val handle2faNavigator: Handle2FANavigator,
    val signUpNavigator: SignUpNavigator,
    val historyNavigator: HistoryNavigator,
    val cookieNavigator: CookieNavigator,
    val profile: ProfileNavigator,
    val creditLineNavigator: CreditLineNavigator,
    val creditLineAccountNavigator: CreditLineAccountNavigator,
    val request: RequestNavigator,
    val humanBankingNavigator: HumanBankingNavigator,
    val helpNavigator: HelpNavigator,
    val helpBotNavigator: HelpBotNavigator,
    val helpCenterNavigator: HelpCenterNavigator,
    val referralNavigator: ReferralNavigator,
    val passwordNavigator: PasswordNavigator,
    val savingsNavigator: SavingsNavigator,
    val spendingsSummaryNavigator: SpendingsSummaryNavigator,
    val contributorNavigator: ContributorNavigator,
    val lydiaCardV2Navigator: LydiaCardV2Navigator,
    val myLoansNavigator: MyLoansNavigator,
    val profileNavigator: ProfileNavigator,
    val checkAuthNavigator: CheckAuthNavigator,
    val identityNavigator: IdentityNavigator,
    val communicationNavigator: CommunicationNavigator,
    val securityNavigator: SecurityNavigator,
    val displayNavigator: DisplayNavigator,
    val kycNavigator: KycNavigator,
    val storyNavigator: StoryNavigator,
    val lCardPinNavigator: LCardPinNavigator,
    val creditCardNavigator: CreditCardNavigator,
    val lydiaCardOrderNavigator: LydiaCardOrderNavigator,
    val topUpNavigator: TopUpNavigator,
    val payWallNavigator: PayWallNavigator,
    val accountSettingsNavigator: AccountSettingsNavigator,
    val ibanNavigator: IbanNavigator,
    val deleteAccountNavigator: DeleteAccountNavigator,
    val barcodeNavigator: BarcodeNavigator,
    val qrCodeNavigator: QrCodeNavigator,
    val documentsNavigator: DocumentsNavigator,
    val ticketsNavigator: TicketsNavigator,
    val bankStatementNavigator: BankStatementNavigator,
    val insuranceNavigator: InsuranceNavigator,
    val lydiaCard3DSNavigator: LydiaCard3DSNavigator,
    val analysisNavigator: AnalysisNavigator,
    val openAuthNavigator: OpenAuthNavigator,
    val internalMailingNavigator: InternalMailingNavigator,
    val instantLoanNavigator: InstantLoanNavigator,
    val remediationNavigator: RemediationNavigator
) {
    /** Not injected: see [StartupNavigator]. */
    val startupNavigator: StartupNavigator = StartupNavigator { }
}
