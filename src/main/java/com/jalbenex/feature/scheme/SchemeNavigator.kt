/*
 * Routes deep-link URLs and notification intents to the app's feature screens. checkSchemesRequest
 * takes a URL, or falls back to the intent's PARAM_SCHEME_DESTINATION extra. It parses the URL,
 * resolves it to a Scheme with resolveScheme, flattens the query into a name-to-value map and
 * hands all of it to handleScheme. handleScheme maps each Scheme to navigator calls, directly
 * started activities or posted events, and returns whether the scheme counts as handled. Anything
 * unresolved or refused goes to schemeNotHandled, which opens a fallback web page or reports an
 * exception. handleIntentDestination separately acts on the p-dest extra of an intent that reaches
 * an activity.
 */
package com.jalbenex.feature.scheme

import android.app.Activity
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.R
import com.jalbenex.core.extension.filterNonNullValues
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.sendSms
import com.jalbenex.core.featureflipping.analysis.AnalysisInAccountFeatureFlipping
import com.jalbenex.core.featureflipping.analysis.RewindFeatureFlipping
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaBlackFlipping
import com.jalbenex.core.featureflipping.openauth.OpenAuthFlipping
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.MoneyPotNavigator
import com.jalbenex.feature.account.SubAccountNavigator
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.model.OpenMoneyPotEvent
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.analysis.ui.AnalysisNavigator
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bonustab.BonusPrimeOptOutEvent
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.domain.model.event.DisplayCarouselCardEvent
import com.jalbenex.feature.card.domain.model.event.NavigateToCardEmptyStateEvent
import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.discover.DiscoverNavigator
import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.event.OpenLastHistoryReceiptEvent
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistorySource
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.home.HomeActivityInterface
import com.jalbenex.feature.home.ReferralLinkEvent
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiacard.domain.model.event.Check3DSEvent
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.mandate.MandateNavigator
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.myloans.ui.MyLoansNavigator
import com.jalbenex.feature.myloans.ui.model.MyLoansProperties
import com.jalbenex.feature.openauth.ui.OpenAuthNavigator
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import com.jalbenex.feature.paywall.PayWallNavigator
import com.jalbenex.feature.pendingtransfer.model.event.PerformPendingTransferEvent
import com.jalbenex.feature.profile.ProfileDeeplinkCodeValues
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recurringtransaction.ProgramsActivity
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.reward.RewardNavigator
import com.jalbenex.feature.roulette.RouletteNavigator
import com.jalbenex.feature.savings.api.SavingsNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator
import com.jalbenex.feature.spendingssummary.api.domain.model.ScrollToPFMEvent
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.api.SplashNavigator.Destination
import com.jalbenex.feature.topup.ui.TopUpNavigator
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holding only injected navigators and use cases, so it keeps no per-call state and can
 * serve any activity. It is open, and handleScheme, checkSchemesRequest and
 * handleIntentDestination are open too, so a subclass can override the routing; handleScheme's own
 * recursive call for PAYWALL would then reach that override.
 */
@Deprecated("")
@Singleton
open class SchemeNavigator @Inject constructor(
    private val accountNavigator: AccountNavigator,
    private val bankConnectNavigator: BankConnectNavigator,
    private val cardNavigator: CardNavigator,
    private val creditLineNavigator: CreditLineNavigator,
    private val discoverNavigator: DiscoverNavigator,
    private val flippingState: FlippingState,
    private val helpBotNavigator: HelpBotNavigator,
    private val historyNavigator: HistoryNavigator,
    private val homeNavigator: HomeNavigator,
    private val kycNavigator: KycNavigator,
    private val lydiaCardNavigator: LydiaCardV2Navigator,
    private val memberInformationNavigator: MemberInformationNavigator,
    private val mfpNavigator: MfpNavigator,
    private val moneyPotNavigator: MoneyPotNavigator,
    private val offerNavigator: LydiaOfferNavigator,
    private val passwordNavigator: PasswordNavigator,
    private val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    private val referralNavigator: ReferralNavigator,
    private val remediationNavigator: RemediationNavigator,
    private val rewardNavigator: RewardNavigator,
    private val rouletteNavigator: RouletteNavigator,
    private val splashNavigator: SplashNavigator,
    private val subAccountNavigator: SubAccountNavigator,
    private val giftCardNavigator: GiftCardNavigator,
    private val myLoansNavigator: MyLoansNavigator,
    private val profileNavigator: ProfileNavigator,
    private val openAuthNavigator: OpenAuthNavigator,
    private val instantLoanNavigator: InstantLoanNavigator,
    private val payWallNavigator: PayWallNavigator,
    private val ibanNavigator: IbanNavigator,
    private val creditCardNavigator: CreditCardNavigator,
    private val mandateNavigator: MandateNavigator,
    private val topUpNavigator: TopUpNavigator,
    private val analysisNavigator: AnalysisNavigator,
    private val savingsNavigator: SavingsNavigator,
    private val spendingsSummaryNavigator: SpendingsSummaryNavigator,
    private val schemeUtils: SchemeUtils,
    private val getCurrentOfferDetail: GetCurrentOfferDetail,
    private val getLydiaCards: GetLydiaCards,
    private val cashbackNavigator: CashbackNavigator
) {

    // Returns the given activity unchanged; callers receive the very same instance they passed in.
    fun wrapActivity(activity: Activity): Activity =
        activity

    // Reads the intent of the activity that was started and acts on its p-dest extra. A
    // destination value not listed in the when does nothing.
    open fun handleIntentDestination(activity: Activity) {
        val intent = activity.intent
        // Only needed for the null-destination case; the safe cast leaves it null for activities
        // that don't implement HomeActivityInterface, and then nothing happens.
        val hao = activity as? HomeActivityInterface
        // Read as a Serializable and compared against SplashNavigator.Destination values by
        // equality, so the value must be one of those constants to match a branch.
        val destLabel = intent.getSerializableExtra("p-dest")
        when (destLabel) {
            // Posts the pending-transfer event only when the p-req-id extra is present; without it
            // this destination is silently ignored.
            Destination.DEST_PENDING_TRANSACTION ->
                intent.getStringExtra("p-req-id")
                    ?.also { id -> postSticky(PerformPendingTransferEvent(id)) }
            // Handles a tapped receipt notification in up to three independent steps: open the
            // receipt, send an inline reply as SMS, then dismiss the notification. Each step runs
            // whether or not the earlier ones found their data.
            Destination.DEST_RECEIPT -> {
                // Opens history in receipt-only mode for the given id, flagged isFromPush so the
                // history screen can tell this came from a notification.
                intent.getStringExtra("PARAM_OPEN_HISTORY_WITH_ID")?.also { id ->
                    historyNavigator.navigateToHistoryParams(
                        context = activity,
                        historyParams = HistoryParams(
                            historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(id),
                            historyDataParams = HistoryParams.HistoryDataParams(
                                historySource = HistorySource.HISTORY,
                                isFromPush = true
                            )
                        )
                    )
                }
                // RemoteInput results exist only when the user typed an inline reply in the
                // notification; a plain tap gives null and skips the SMS.
                val remoteInput = RemoteInput.getResultsFromIntent(intent)
                // Both the reply bundle and a phone extra are required; the phone is read again
                // below with !!, which is only safe because of this check.
                if (remoteInput != null && intent.getStringExtra("phone") != null) {
                    Logger.i("phone catched : ${intent.getStringExtra("phone")}")
                    // The reply text is read from the RemoteInput results under
                    // KEY_SAY_THANK_YOU_TEXT, the same key the notification's reply action must
                    // have been built with.
                    activity.sendSms(
                        intent.getStringExtra("phone")!!,
                        remoteInput.getCharSequence(KEY_SAY_THANK_YOU_TEXT).toString()
                    )
                }
                val notificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Cancels by tag plus the fixed id 342, so only a notification posted with that
                // same tag and id is removed.
                notificationManager.cancel(intent.getStringExtra("NOTIFICATION_TAG"), 342)
            }
            // Opening all cards needs a BaseActivity; for any other activity type the safe cast
            // makes this a no-op.
            Destination.DEST_VCARD_CREATED -> (activity as? BaseActivity)?.also {
                cardNavigator.navigateToAllCards(it)
            }
            // No destination extra at all means a normal launch, so a home-capable activity is
            // asked to show home.
            null -> hao?.onHomeRequested()
        }
    }

    /**
     * Navigates to the TARGET INTENT (Activity or Fragment) for the corresponding SCHEME.
     * Returns true if the scheme has been handled, false otherwise
     */
    @JvmOverloads
    open fun checkSchemesRequest(
        activity: Activity,
        schemeCompleteUrl: String?,
        schemeOrigin: SchemeOrigin = SchemeOrigin.Unknown
    ): Boolean {
        // An explicit URL wins; the intent extra is only consulted when the caller passes null. If
        // both are null, processed stays false and nothing is logged as unhandled.
        val schemeDestination = schemeCompleteUrl ?: activity.intent.getStringExtra("PARAM_SCHEME_DESTINATION")
        logDebug(
            "CheckSchemesRequest from $activity, scheme -> $schemeDestination, schemeOrigin -> $schemeOrigin"
        )
        // Stays false unless handleScheme runs and returns true, which is what the caller
        // receives.
        var processed = false
        schemeDestination?.also { scheme ->
            val uri = Uri.parse(scheme)
            // On this path schemeNotHandled gets no Uri, so it only logs; the fallback URL and
            // exception report both need a Uri.
            if (uri == null) {
                schemeNotHandled(activity, scheme)
                return processed
            }

            // Flattens the query into a map: "?id=12&reason=x" gives {id=12, reason=x}.
            // queryParameterNames is a set, so a repeated name yields one entry holding the first
            // value getQueryParameter returns; a name with no value maps to an empty string, so
            // containsKey checks in handleScheme still see it.
            val params = uri.queryParameterNames.associate { it to uri.getQueryParameter(it) }
            // Three outcomes: resolved and handled returns true; resolved but refused is reported
            // with the resolved name and the raw URL, without params, so no fallback URL is
            // opened; unresolved is reported with the Uri and params, which allows the fallback
            // web page.
            resolveScheme(uri, activity)?.let { scheme ->
                processed = handleScheme(activity, scheme, params, schemeOrigin)
                if (!processed) {
                    // detect not supported scheme and log it in firebase
                    schemeNotHandled(activity, "${scheme.schemeString} / Original -> $schemeDestination", uri)
                }
            } ?: schemeNotHandled(activity, uri.toString(), uri, params)
        }
        return processed
    }

    fun resolveScheme(schemeUri: Uri, context: Context): Scheme? {
        return if (schemeUtils.canHandle(context, schemeUri))
            Scheme.findScheme(schemeUri.lastPathSegment ?: schemeUri.authority)
        else
            null
    }

    // Central dispatch: each Scheme branch performs its navigation and yields the Boolean result.
    // Almost every branch returns true even when a required parameter is missing and nothing is
    // opened. Only PENDING_LIST, LOGIN_2FA_URL, GIFT_CARD_ORDER and the else branch can return
    // false.
    open fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String?>,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        logDebug("Handle Scheme -> $scheme")
        // Lazy so the DataManager instance is only fetched for the branches that read it,
        // GIFT_CARD_ORDER and MEMBERSHIP; it is looked up from the application context, not the
        // activity.
        val dataManager: DataManager by lazy { DataManager.getInstance(activity.applicationContext) }
        val isHandled =
            when (scheme) {
                // The app being opened is all this scheme asks for, so it is accepted with no
                // navigation.
                Scheme.OPEN -> true
                Scheme.FORCE_OPEN_HOME -> true.also { homeNavigator.navigateToHome(activity) }
                // Returns true at once; the offers screen opens later, only from the success
                // callback of the current-offer request. On failure, no screen is shown.
                Scheme.META_SUBSCRIPTION -> true.also {
                    getCurrentOfferDetail.execute(Unit, onSuccess = { _ ->
                        offerNavigator.navigateToLydiaOffers(activity)
                    })
                }
                // accountId must parse as a Long; "42" opens account 42 as a money pot, while a
                // missing or non-numeric value opens nothing but still counts as handled.
                Scheme.INSUFFICIENT_FUNDS -> true.also {
                    schemeParams["accountId"]?.toLongOrNull()?.also { id ->
                        accountNavigator.navigateToAccountById(activity, accountId = id, isMoneyPot = true)
                    }
                }
                // The id must parse as a Long. The trailing true is passed positionally to
                // navigateToAccountInvite.
                Scheme.ACCOUNT_INVITE_MEMBER -> true.also {
                    schemeParams["id"]?.toLongOrNull()?.also { id ->
                        accountNavigator.navigateToAccountInvite(activity, id, true)
                    }
                }
                Scheme.LYDIA_CARD -> true.also {
                    (activity as? BaseActivity)?.also { cardNavigator.navigateToAllCards(it) }
                }
                Scheme.PASSWORD -> true.also { passwordNavigator.startPasswordActivity(activity) }
                // Runs recovery only when at least one of email or phone is present; the other may
                // be null. The literal 11 is passed through unchanged to navigateToMfp.
                Scheme.PASSWORD_RECOVERY_V3 -> true.also {
                    if (schemeParams["email"] != null || schemeParams["phone"] != null) {
                        mfpNavigator.navigateToMfp(
                            activity,
                            schemeParams["email"],
                            schemeParams["phone"],
                            MfpReason.NO_PASSWORD,
                            11
                        )
                    }
                }
                Scheme.SECURITY -> true.also { profileNavigator.navigateToHelp(activity) }
                // Opens card details for cardId when present; true is returned either way.
                Scheme.CARD_PIN_POPUP -> {
                    schemeParams["cardId"]?.also { id ->
                        lydiaCardNavigator.navigateToCardDetails(activity, id)
                    }
                    true
                }
                // Accepts id, then request_id, and otherwise the scheme's own schemeString as the
                // pending identifier. It returns false only when the chosen value is empty, which
                // sends the URL to schemeNotHandled.
                Scheme.PENDING_LIST -> {
                    val pendingId = schemeParams["id"] ?: schemeParams["request_id"] ?: scheme.schemeString
                    if (pendingId.isNotEmpty()) {
                        // Home is requested before the event is posted with postSticky, the same
                        // navigate-home-then-post pairing used by THREE_DS, PFM and
                        // LAST_HISTORY_RECEIPT.
                        homeNavigator.navigateToHome(activity)
                        postSticky(PerformPendingTransferEvent(pendingId))
                        true
                    } else
                        false
                }
                Scheme.THREE_DS -> {
                    homeNavigator.navigateToHome(activity)
                    postSticky(Check3DSEvent(true))
                    true
                }
                // WITHDRAW and CASH_OUT lead to the same main-account cash-out screen.
                Scheme.WITHDRAW -> true.also {
                    accountNavigator.navigateToMainAccountCashout(activity)
                }
                // DISPLAY and SCRATCH_CARD_OPT_OUT both open the profile screen.
                Scheme.DISPLAY -> true.also { profileNavigator.navigateToProfile(activity) }
                Scheme.SCRATCH_CARD_OPT_OUT -> true.also { profileNavigator.navigateToProfile(activity) }
                // Every step is a safe call, so a non-BaseActivity or a missing navigator chain
                // ends quietly, still returning true.
                Scheme.IDENTITY -> true.also {
                    (activity as? BaseActivity)?.navigator?.identityNavigator?.navigate(activity)
                }
                Scheme.REMEDIATION -> true.also {
                    remediationNavigator.navigateToRemediationFromActivity(
                        activity,
                        object : RemediationPersona {
                            // A missing persona parameter becomes an empty personaName via orEmpty
                            // rather than null.
                            override val personaName: String = schemeParams["persona"].orEmpty()
                        }
                    )
                }
                // PREFERENCES and NOTIFICATIONS both open the documents screen.
                Scheme.PREFERENCES -> true.also {
                    profileNavigator.navigateToDocuments(activity)
                }
                Scheme.NOTIFICATIONS -> true.also {
                    profileNavigator.navigateToDocuments(activity)
                }
                Scheme.CONTACT_SUPPORT -> true.also {
                    // Builds a mailto intent to the support address from resources and wraps it in
                    // a chooser titled with the contact-subject string.
                    val sendEmail = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                            "mailto",
                            activity.getString(R.string.email_support),
                            null
                        )
                    )
                    startActivity(activity, Intent.createChooser(sendEmail, activity.getString(R.string.email_contact_subject)))
                }
                Scheme.CASH_OUT -> true.also {
                    accountNavigator.navigateToMainAccountCashout(activity)
                }
                // Builds CardsActivityParams from the query and always opens the all-cards screen
                // for a BaseActivity. source is always "email", and reason falls back to "" when
                // absent.
                Scheme.CARDS -> true.also {
                    val params = schemeParams.let { params ->
                        CardsActivityParams()
                            .let { activityParams ->
                                when (val section = params["section"]) {
                                    // Without a section, a cardId found locally opens that card's
                                    // screen right away and keeps default params, so the all-cards
                                    // screen is started as well. An unknown cardId is stored as
                                    // cardIdToOpen instead.
                                    null -> {
                                        // Card lookup goes through the CardManager singleton for
                                        // this activity; only ids it knows yield a card.
                                        params["cardId"]?.let { cardId ->
                                            val card = CardManager.getInstance(activity).findLydiaCardById(cardId)
                                            if (card != null) {
                                                lydiaCardNavigator.navigateToLydiaCardActivity(
                                                    activity,
                                                    card
                                                )
                                                activityParams
                                            } else
                                                activityParams.copy(cardIdToOpen = cardId)
                                        } ?: activityParams
                                    }
                                    else -> activityParams.copy(
                                        cardTypeFilter = when (section) {
                                            "not_digitalized" -> CardsTypeFilters.INTERNET
                                            "lcards" -> CardsTypeFilters.ALL_LCARDS
                                            "creditcard" -> CardsTypeFilters.BANK
                                            "plastic" -> CardsTypeFilters.PHYSICAL
                                            "virtual" -> CardsTypeFilters.VIRTUAL
                                            "digitalized" -> CardsTypeFilters.CONTACTLESS
                                            else -> CardsTypeFilters.ALL
                                        }
                                    )
                                }.copy(
                                    source = "email",
                                    reason = params["reason"] ?: ""
                                )
                            }
                    }
                    (activity as? BaseActivity)?.also { cardNavigator.navigateToAllCards(it, params) }
                }
                // Passes the optional reason. The hard cast requires a BaseActivity and throws
                // ClassCastException for any other activity.
                Scheme.CASHBACK -> true.also {
                    rewardNavigator.navigateToRewardInit(
                        activity as BaseActivity,
                        schemeParams["reason"]
                    )
                }
                Scheme.AMAZON_CASHBACK -> true.also {
                    // The preference defaults to true when never written, so a first visit opens
                    // the initial cashback screen and later visits open the amount variant.
                    if (SharedPreferencesManager.getInstance(activity).getBoolean("SHOULD_DISPLAY_CASHBACK_INIT", true)) {
                        cashbackNavigator.openCashback(activity)
                    } else {
                        cashbackNavigator.openCashbackWithAmount(activity)
                    }
                }
                // Requests home, posts the carousel event and, if a design was given, a card
                // empty-state event before opening all cards. With no design parameter only the
                // carousel event is posted.
                Scheme.CARD_CAROUSEL -> schemeParams["design"].let { design ->
                    true.also {
                        homeNavigator.navigateToHome(activity)
                        postSticky(DisplayCarouselCardEvent)
                        design?.also {
                            postSticky(
                                when (design) {
                                    // Both the BLACK and SUMERIA_BLACK design values map to the
                                    // SUMERIA_BLACK display. PARIS2024 has its own display, and
                                    // any other design string falls back to SUMERIA_CLASSIC.
                                    Design.BLACK.value, Design.SUMERIA_BLACK.value -> NavigateToCardEmptyStateEvent(
                                        NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_BLACK
                                    )
                                    Design.PARIS2024.value -> NavigateToCardEmptyStateEvent(
                                        NavigateToCardEmptyStateEvent.DisplayCardEvent.PARIS2024
                                    )
                                    else -> NavigateToCardEmptyStateEvent(
                                        NavigateToCardEmptyStateEvent.DisplayCardEvent.SUMERIA_CLASSIC
                                    )
                                }
                            )
                        }

                        // Requires a BaseActivity (hard cast). The all-cards screen is opened with
                        // the "deeplink" source and without asking for a card result.
                        cardNavigator.navigateToAllCards(
                            activity as BaseActivity,
                            CardsActivityParams(
                                cardTypeFilter = CardsTypeFilters.ALL,
                                askForCardInResult = false,
                                source = "deeplink"
                            )
                        )
                    }
                }
                // Home is requested first and then all cards on top, with a hard cast to
                // BaseActivity.
                Scheme.CARD_CREATE -> true.also {
                    homeNavigator.navigateToHome(activity)
                    cardNavigator.navigateToAllCards(
                        activity as BaseActivity,
                        CardsActivityParams(cardTypeFilter = CardsTypeFilters.ALL, askForCardInResult = false)
                    )
                }
                // A card known to CardManager opens its card screen; an unknown id opens PIN setup
                // for that raw id. Without cardId nothing opens.
                Scheme.CARD_SETTINGS -> true.also {
                    schemeParams["cardId"]?.let {
                        CardManager.getInstance(activity).findLydiaCardById(it)?.let { card ->
                            lydiaCardNavigator.navigateToLydiaCardActivity(activity, card)
                        } ?: lydiaCardNavigator.navigateToCardPinSetup(activity, it)
                    }
                }
                // Personal info is always opened first; when cardId is present the card security
                // screen is started after it. That step needs a BaseActivity via hard cast.
                Scheme.CARD_LIMITS -> true.also {
                    val cardId = schemeParams["cardId"]
                    profileNavigator.navigateToPersonalInfo(activity)
                    cardId?.let {
                        lydiaCardNavigator.navigateToCardSecurity(activity as BaseActivity, it)
                    }
                }
                // Both id and shortcode may be null and are passed through. The navigator's result
                // is discarded and replaced by true.
                Scheme.CONFIRM_ALIAS -> memberInformationNavigator.navigateToAliasDetails(
                    activity,
                    schemeParams["id"],
                    schemeParams["shortcode"]
                ).let { true }
                Scheme.HOME_CARDS_TAB -> true.also {
                    homeNavigator.navigateToHome(activity)
                    (activity as? BaseActivity)?.also {
                        cardNavigator.navigateToAllCards(
                            it,
                            CardsActivityParams(cardTypeFilter = CardsTypeFilters.ALL, askForCardInResult = false)
                        )
                    }
                }
                // A non-blank identifier (not null, empty or whitespace) opens a story reply;
                // otherwise the help bot opens with the optional param value.
                Scheme.HELPBOT -> true.also {
                    val identifier = schemeParams["identifier"]
                    if (!identifier.isNullOrBlank()) {
                        helpBotNavigator.openStoryReply(activity, identifier)
                    } else {
                        helpBotNavigator.openHelpBot(activity, schemeParams["param"])
                    }
                }
                // Reads card_id, with an underscore, unlike the cardId used by the other card
                // schemes.
                Scheme.LCARD_RENEWAL -> {
                    schemeParams["card_id"]?.also { id ->
                        lydiaCardNavigator.navigateToCardPinInput(activity, id)
                    }
                    true
                }
                Scheme.VIRTUAL_CARD_CREATE -> {
                    // Case-insensitive match on "1"; a missing value compares as not equal and
                    // gives false.
                    val openBottomSheet = "1".equals(schemeParams["bottomsheet_open"], true)
                    // A non-numeric account_id becomes null; the navigator is then called with no
                    // money pot.
                    val moneyPotId = schemeParams["account_id"]?.toLongOrNull()
                    lydiaCardNavigator.navigateToVirtualLydiaCardInitActivity(
                        activity,
                        "email",
                        "",
                        openBottomSheet,
                        moneyPotId
                    )
                    true
                }
                // The tracking reason is "helpbot" only for help-bot origins; every other origin,
                // including Unknown, is tracked as "email".
                Scheme.FINISH_REGISTER -> kycNavigator.navigateToKycWithResult(
                    activity,
                    KycInitTrackingParams(
                        trackingSource = "backend_popup",
                        trackingReason = if (schemeOrigin == SchemeOrigin.HelpBot) "helpbot" else "email"
                    )
                ).let { true }
                Scheme.TICKETS -> true.also { profileNavigator.navigateToSection(activity, ProfileDeeplinkCodeValues.TICKETS.deeplinkCode) }
                // Refused with false while a member is logged in, so checkSchemesRequest reports
                // it as unhandled. Logged out, it is accepted even when the code parameter is
                // missing.
                Scheme.LOGIN_2FA_URL ->
                    if (MemberManager.obtain(activity).hasMember)
                        false
                    else
                        true.also {
                            // Restarts the splash flow in a cleared new task, carrying the code
                            // under login2faurl_code so the splash screen receives it.
                            schemeParams["code"]?.also { code ->
                                splashNavigator.startActivityWithFlags(
                                    activity, intArrayOf(
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    ),
                                    bundleOf("login2faurl_code" to code)
                                )
                            }
                        }
                Scheme.REMUNERATED_SAVINGS -> true.also { savingsNavigator.navigateToSavings(activity) }
                // Home is requested in every case. A tab of "credit" or "invest" picks a specific
                // screen; any other tab value opens the account screen.
                Scheme.ACCOUNTS -> {
                    homeNavigator.navigateToHome(activity)
                    if (schemeParams.containsKey("tab")) {
                        when (schemeParams["tab"]) {
                            "credit" -> accountNavigator.navigateToAccountCreationHome(activity)
                            "invest" -> accountNavigator.navigateToAccountsHome(activity)
                            else -> accountNavigator.navigateToAccountScreen(activity)
                        }
                    } else {
                        (activity as? BaseActivity)?.let { accountNavigator.navigateToAccountScreen(it) }
                    }
                    true
                }
                Scheme.MENU -> true.also {
                    homeNavigator.navigateToHome(activity)
                }
                Scheme.MY_LYDIA_TAB -> true.also {
                    homeNavigator.navigateToHome(activity)
                }
                // Maps the type parameter to a deeplink account type; a missing or unknown code
                // gives null, which falls to the sub-account reason screen.
                Scheme.ACCOUNT_CREATE -> true.also {
                    val type = schemeParams["type"]?.let {
                        AccountNavigator.CreateAccountDeeplinkAccountType.findByCode(
                            it
                        )
                    }
                    homeNavigator.navigateToHome(activity)
                    // Shared by the shared-account and default branches; the money pot, project,
                    // budget and basic branches build their own tracking params.
                    val trackingParams = AccountCreationTrackingParams(reason = AccountTrackingEvent.Reason.DEEPLINK)
                    when (type) {
                        // Both money pot codes open money pot creation with the SOCIAL_MONEYPOT
                        // category preselected.
                        AccountNavigator.CreateAccountDeeplinkAccountType.MONEY_POT,
                        AccountNavigator.CreateAccountDeeplinkAccountType.SOCIAL_MONEYPOT -> moneyPotNavigator.openMoneyPotCreationForResult(
                            activity,
                            trackingParams = AccountCreationTrackingParams(AccountTrackingEvent.Reason.DEEPLINK),
                            fromChosenItem = SubAccountCategoryItem.SOCIAL_MONEYPOT
                        )
                        AccountNavigator.CreateAccountDeeplinkAccountType.SHARED,
                        AccountNavigator.CreateAccountDeeplinkAccountType.SHARED_ACCOUNT,
                        AccountNavigator.CreateAccountDeeplinkAccountType.GROUP -> {
                            // Only interstitial equal to "1" shows the group-account intro;
                            // otherwise the shared sub-account flow opens directly, with a hard
                            // cast to BaseActivity.
                            if (schemeParams["interstitial"] == "1") {
                                accountNavigator.navigateToInitGroupAccount(
                                    activity,
                                    trackingParams,
                                    SubAccountCategoryItem.SHARED
                                )
                            } else {
                                accountNavigator.navigateToSharedSubAccount(
                                    activity = activity as BaseActivity,
                                    type = SubAccount.AccountType.SHARED,
                                    accountCreationTrackingParams = trackingParams,
                                    category = SubAccountCategoryItem.SHARED
                                )
                            }
                        }
                        AccountNavigator.CreateAccountDeeplinkAccountType.BANK -> {
                            bankConnectNavigator.navigateFromDeeplink(activity)
                        }
                        AccountNavigator.CreateAccountDeeplinkAccountType.PROJECT -> {
                            accountNavigator.navigateToSubAccountCreation(
                                activity as BaseActivity,
                                accountCreationTrackingParams = AccountCreationTrackingParams(
                                    reason = AccountTrackingEvent.Reason.DEEPLINK,
                                    subAccountCategoryItem = AccountTrackingEvent.SubAccountCategoryItem.PROJECT
                                ),
                                category = SubAccountCategoryItem.PROJECT
                            )
                        }
                        // ENVELOPE and BUDGET share the BUDGET category for both tracking and
                        // creation.
                        AccountNavigator.CreateAccountDeeplinkAccountType.ENVELOPE,
                        AccountNavigator.CreateAccountDeeplinkAccountType.BUDGET -> {
                            accountNavigator.navigateToSubAccountCreation(
                                activity as BaseActivity,
                                accountCreationTrackingParams = AccountCreationTrackingParams(
                                    reason = AccountTrackingEvent.Reason.DEEPLINK,
                                    subAccountCategoryItem = AccountTrackingEvent.SubAccountCategoryItem.BUDGET
                                ),
                                category = SubAccountCategoryItem.BUDGET
                            )
                        }
                        AccountNavigator.CreateAccountDeeplinkAccountType.BASIC -> {
                            accountNavigator.navigateToSubAccountCreation(
                                activity as BaseActivity,
                                accountCreationTrackingParams = AccountCreationTrackingParams(
                                    reason = AccountTrackingEvent.Reason.DEEPLINK,
                                    subAccountCategoryItem = AccountTrackingEvent.SubAccountCategoryItem.BASIC
                                ),
                                category = SubAccountCategoryItem.BASIC
                            )
                        }
                        else -> {
                            subAccountNavigator.openSubAccountReason(
                                activity = activity,
                                reason = AccountTrackingEvent.Reason.DEEPLINK
                            )
                        }
                    }
                }
                Scheme.LYDIA_GREEN -> true.also {
                    offerNavigator.navigateToLydiaOffers(activity)
                }
                // Passes the raw sections value and a flag that is true only for bonus_campaign
                // exactly equal to "true".
                Scheme.INFORMATIONS -> {
                    profileNavigator.navigateToProfileSections(
                        activity,
                        schemeParams["sections"],
                        "true" == schemeParams["bonus_campaign"]
                    )
                    true
                }
                // PROGRAM_ACTION and PROGRAM both open the recurring transactions profile with the
                // id passed along; PROGRAM_LIST opens it without an id.
                Scheme.PROGRAM_ACTION -> {
                    profileNavigator.navigateToRecurringTransactionsProfile(
                        activity,
                        RecurringSubscriptionsScreenTrackingSource.DEEPLINK,
                        schemeParams["id"]
                    )
                    true
                }
                Scheme.PROGRAM_LIST -> {
                    profileNavigator.navigateToRecurringTransactionsProfile(
                        activity,
                        RecurringSubscriptionsScreenTrackingSource.DEEPLINK
                    )
                    true
                }
                Scheme.PROGRAM -> {
                    profileNavigator.navigateToRecurringTransactionsProfile(
                        activity,
                        RecurringSubscriptionsScreenTrackingSource.DEEPLINK,
                        programIdToOpen = schemeParams["id"]
                    )
                    true
                }
                // An unknown design string is passed to Design.fromValue as is; a missing one
                // passes null.
                Scheme.CONTACTLESS_INIT -> {
                    lydiaCardNavigator.navigateToContactlessInit(
                        context = activity,
                        virtualCardDesign = schemeParams["design"]?.let { Design.fromValue(it) },
                        source = "email"
                    )
                    true
                }
                // A numeric account_id opens cash-in for that account; a missing or non-numeric
                // value falls back to the default cash-in screen.
                Scheme.CASH_IN -> {
                    val moneypotId =
                        schemeParams["account_id"]?.toLongOrNull()
                    moneypotId?.let { mPotId ->
                        accountNavigator.navigateToCashInAccountById(
                            activity,
                            accountId = mPotId
                        )
                    } ?: accountNavigator.navigateToCashInDefault(activity)
                    true
                }
                Scheme.ALIAS -> {
                    memberInformationNavigator.navigateToAddAlias(
                        activity,
                        schemeParams["type"]
                    )
                    true
                }
                // Starts the programs screen directly, carrying the id under standaloneRTIdToOpen,
                // which may be null.
                Scheme.ACTION -> {
                    val intent = Intent(activity, ProgramsActivity::class.java)
                    intent.putExtra(
                        "standaloneRTIdToOpen",
                        schemeParams["id"]
                    )
                    startActivity(activity, intent)
                    true
                }
                Scheme.LAST_HISTORY_RECEIPT -> true.also {
                    homeNavigator.navigateToHome(activity)
                    postSticky(OpenLastHistoryReceiptEvent)
                }
                // Opens a single receipt in receipt-only mode; the edit flags depend only on
                // whether the keys are present, so "?id=5&edit_label" enables label editing even
                // without a value.
                Scheme.HISTORY_RECEIPT -> {
                    val id = schemeParams["id"]
                    val hasPicture = "edit_picture" in schemeParams
                    val hasLabel = "edit_label" in schemeParams
                    id?.let {
                        // An id that parses as an Int is a history id, for example "12345" gives
                        // HISTORY. Anything else, including "abc-1" or "9999999999", which
                        // overflows Int, is treated as a transaction id.
                        val historySource =
                            when (id.toIntOrNull() != null) {
                                true -> HistorySource.HISTORY
                                else -> HistorySource.TRANSACTION
                            }
                        HistoryParams.HistoryDataParams(
                            historySource = historySource,
                            isFromPush = true,
                            editLabelOnOpening = hasLabel,
                            addSouvenirPictureOnOpening = hasPicture
                        ).let {
                            HistoryParams(
                                historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(id),
                                historyDataParams = it
                            )
                        }.also { params ->
                            historyNavigator.navigateToHistoryParams(
                                activity,
                                historyParams = params
                            )
                        }
                    }
                    true
                }
                // Needs a BaseActivity; for others nothing opens but true is still returned.
                Scheme.HISTORY -> true.also { (activity as? BaseActivity)?.let { historyNavigator.navigateToHistory(it) } }
                Scheme.CHARITIES -> {
                    // A missing charity_alias is passed as an empty string while reason stays
                    // nullable; all values go into the started activity's extras.
                    val charityAlias = schemeParams["charity_alias"] ?: ""
                    activity.startActivity<RecipientsPickerActivity>(
                        "PARAM_TRANSACTION_TYPE" to TransactionType.CHOOSE_CHARITY_AND_PAYMENT,
                        "PARAM_SELECT_LIST" to RecipientsPickerActivity.RecipientPickerChips.DONATION,
                        "PARAM_OPEN_AMOUNT_EDITION" to true,
                        "Source" to "email",
                        "reason" to schemeParams["reason"],
                        "PARAM_CHARITY_ALIAS" to charityAlias
                    )
                    true
                }
                // After requesting home, a present id key takes priority over type. A non-numeric
                // id opens nothing further, and a type other than "mainaccount" opens the account
                // screen.
                Scheme.ACCOUNT_DETAILS -> {
                    homeNavigator.navigateToHome(activity)
                    when {
                        schemeParams.containsKey("id") -> schemeParams["id"]?.toLongOrNull()?.also { id ->
                            accountNavigator.navigateToAccountByIdDefault(
                                activity,
                                accountId = id
                            )
                        }
                        schemeParams.containsKey("type") -> schemeParams["type"]?.also { type ->
                            when (type) {
                                "mainaccount" -> accountNavigator.navigateToMainAccount(activity)
                                else -> accountNavigator.navigateToAccountScreen(activity)
                            }
                        }
                        else -> accountNavigator.navigateToAccountScreen(activity)
                    }

                    true
                }
                // Opens the account screen and then posts the money pot event for the id, so that
                // screen can open the pot; without an id nothing happens.
                Scheme.POTS -> true.also {
                    schemeParams["id"]?.also { id ->
                        accountNavigator.navigateToAccountScreen(activity)
                        postSticky(OpenMoneyPotEvent(id, AccountTrackingEvent.Reason.URL))
                    }
                }
                Scheme.PFM_DETAIL -> {
                    // Requires an AppCompatActivity via hard cast; the literal 1 is passed through
                    // to openFilters unchanged.
                    spendingsSummaryNavigator.openFilters(activity as AppCompatActivity, 1)
                    true
                }
                Scheme.PFM -> true.also {
                    homeNavigator.navigateToHome(activity)
                    postSticky(ScrollToPFMEvent)
                }
                Scheme.MONEY_ALERTS -> true.also {
                    // A missing or non-numeric account_id is passed as null to the nullable-id
                    // navigation.
                    val accountId = schemeParams["account_id"]?.toLongOrNull()
                    accountNavigator.navigateToAccountByNullableId(activity, accountId = accountId)
                }
                // Starts split-the-bill only for a new request: no serverid, with both amount and
                // description present.
                Scheme.SPLIT_THE_BILL -> true.also {
                    if (schemeParams["serverid"] == null && schemeParams["amount"] != null && schemeParams["description"] != null) {
                        val intent = Intent(activity, RecipientsPickerActivity::class.java)
                            .putExtra("PARAM_TRANSACTION_TYPE", TransactionType.STB)
                        // The amount must parse as a Float, so "12.50" gives 12.5 while "12,50"
                        // gives null and nothing opens.
                        val amount = schemeParams["amount"]
                            ?.toFloatOrNull()
                        if (amount != null) {
                            intent.putExtra("PARAM_AMOUNT", amount)
                            intent.putExtra("PARAM_REASON", schemeParams["description"])
                            startActivity(activity, intent)
                        }
                    }
                }
                // Passes request code 20, so the recipients picker is started for a result.
                Scheme.REQUEST_PAYMENT -> true.also {
                    startActivity(
                        activity,
                        Intent(activity, RecipientsPickerActivity::class.java).also {
                            it.putExtra("PARAM_TRANSACTION_TYPE", TransactionType.REQUEST)
                        },
                        20
                    )
                }
                // With an id, credit details open with "email" as the source; without one, the
                // loans list opens. The reason is passed through in both cases.
                Scheme.CREDITS -> {
                    if (schemeParams["id"] != null)
                        instantLoanNavigator.navigateToCreditDetails(
                            "email",
                            schemeParams["reason"],
                            schemeParams["id"] ?: "",
                            activity
                        )
                    else
                        myLoansNavigator.navigateToMyLoans(
                            activity,
                            MyLoansProperties("email", schemeParams["reason"])
                        )
                    true
                }
                Scheme.ROULETTE -> true.also {
                    rouletteNavigator.navigateToRoulette(activity)
                }
                Scheme.ROULETTE_CHANCES -> true.also {
                    rouletteNavigator.navigateToRoulette(activity, openProbabilityPopUp = true)
                }
                Scheme.CREDIT_LINE -> true.also { creditLineNavigator.openCreditLineAccount(activity) }
                Scheme.CREDIT_LINE_INSTALLMENTS -> true.also { creditLineNavigator.openCreditLineContract(activity) }
                // When instant loan is enabled, true is returned with no navigation; only when it
                // is not enabled does the credit entry flow open.
                Scheme.CREDIT_SUBSCRIBE -> when (instantLoanNavigator.isInstantLoanEnabled()) {
                    true -> true
                    else -> {
                        instantLoanNavigator.navigateToEnterCredit(
                            source = "email",
                            reason = schemeParams["reason"] ?: "",
                            context = activity
                        )
                        true
                    }
                }
                // Uses the lazy DataManager; a non-activated member gets false and the URL is
                // reported as unhandled.
                Scheme.GIFT_CARD_ORDER -> dataManager.run {
                    if (!isMemberActivated())
                        false
                    else {
                        // A missing interstitial or "1" shows the feature intro; any other value
                        // skips straight to choosing an amount.
                        if (schemeParams["interstitial"] == null || schemeParams["interstitial"] == "1") {
                            giftCardNavigator.navigateToEnterGiftCardFeature(
                                context = activity,
                                source = "email",
                                reason = schemeParams["reason"],
                            )
                        } else {
                            giftCardNavigator.navigateToChooseAmount(
                                context = activity,
                                source = "email",
                                reason = schemeParams["reason"],
                            )
                        }
                        true
                    }
                }
                Scheme.GIFT_CARD -> true.also {
                    // A couponId opens that gift card's details; otherwise the gift card hub
                    // opens.
                    schemeParams["couponId"]?.let { couponId ->
                        giftCardNavigator.navigateToGiftCardDetails(
                            context = activity,
                            giftCardId = couponId
                        )
                    } ?: giftCardNavigator.navigateToGiftCardHub(activity)
                }
                Scheme.MANDATES -> true.also {
                    mandateNavigator.openMandateList(activity)
                }
                // A missing or non-numeric destination stays null and a missing amount becomes
                // 0.0f. The amount is shown only when display_amount is exactly "yes".
                Scheme.TOP_UP -> {
                    val destination = schemeParams["destination"]?.toLongOrNull()
                    val amount = schemeParams["amount"]?.toFloatOrNull()
                    val type = schemeParams["type"]
                    val showAmount = schemeParams["display_amount"] == "yes"
                    topUpNavigator.navigateToTopUpWithType(activity, destination, amount ?: 0.0f, type, showAmount)
                    true
                }
                Scheme.OPEN_LYDIA_ON_STORE -> true.also {
                    // Opens the store app's listing for this application with a market URI; if no
                    // activity handles it, the catch below opens the web page instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalbenex"))
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    try {
                        startActivity(activity, intent)
                    } catch (e: ActivityNotFoundException) {
                        // no store app installed, fall back to the store web page
                        startActivity(
                            activity,
                            Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.jalbenex"))
                        )
                    }
                }
                Scheme.REFERRAL -> true.also {
                    // With a referral code, the event is posted on the default EventBus (not
                    // sticky) with campaign and "deeplink" source. Without one, the referral
                    // screen opens, triggering sharing only when open_share is "1".
                    schemeParams["code"]?.also { code ->
                        EventBus.getDefault().post(ReferralLinkEvent(code, schemeParams["campaign"], "deeplink"))
                    } ?: referralNavigator.navigateToReferral(
                        activity,
                        ReferralNavigator.ReferralParams(triggerShareAction = schemeParams["open_share"] == "1")
                    )
                }
                // ANALYSIS, ANALYSIS_REWIND and BLACK_INSURANCE are gated by feature flags; when a
                // flag is off the user lands on home, and all three always return true.
                Scheme.ANALYSIS -> when (flippingState.isFeatureEnabled(AnalysisInAccountFeatureFlipping)) {
                    true -> true.also { analysisNavigator.openAnalysis(activity) }
                    else -> true.also { homeNavigator.navigateToHome(activity) }
                }
                Scheme.ANALYSIS_REWIND -> when (flippingState.isFeatureEnabled(
                    RewindFeatureFlipping
                )) {
                    true -> true.also { analysisNavigator.openRewind(activity) }
                    else -> true.also { homeNavigator.navigateToHome(activity) }
                }
                Scheme.BLACK_INSURANCE -> when (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                    true -> true.also { offerNavigator.navigateToBlackInsuranceCard(activity) }
                    else -> true.also { homeNavigator.navigateToHome(activity) }
                }
                Scheme.MARKETPLACE -> true.also {
                    // product takes precedence over universe as the marketplace slug; with neither
                    // present nothing opens. A hard cast to BaseActivity is needed when a slug
                    // exists.
                    val universe = schemeParams["product"] ?: schemeParams["universe"]
                    val reason = schemeParams["reason"] ?: ""
                    universe?.also {
                        discoverNavigator.navigateFromSlug(
                            activity = activity as BaseActivity,
                            slug = it,
                            source = "web",
                            reason = reason
                        )
                    }
                }
                // Opens the loan result with fixed "app" and "other" tracking values; query
                // parameters are ignored.
                Scheme.LOAN_SIMULATION -> true.also {
                    instantLoanNavigator.navigateToLoanResult(
                        bundle = bundleOf(
                            "Source" to "app",
                            "reason" to "other"
                        ),
                        context = activity
                    )
                }
                // The paywall's continue callback re-dispatches QUICK_SUBSCRIPTION through
                // handleScheme with the original params and origin. Its Boolean result is dropped.
                Scheme.PAYWALL -> true.also {
                    payWallNavigator.navigateToPayWall(
                        context = activity,
                        trackingSource = OfferTrackingEvent.Source.DEEPLINK,
                        onContinue = {
                            handleScheme(
                                activity,
                                Scheme.QUICK_SUBSCRIPTION,
                                schemeParams,
                                schemeOrigin
                            )
                        }
                    )
                }
                // Opens all cards with the reason parameter, or "" when absent; non-BaseActivity
                // callers get nothing.
                Scheme.META_SUBSCRIPTION_CARD_ORDER -> true.also {
                    (activity as? BaseActivity)?.also { base ->
                        cardNavigator.navigateToAllCards(base, CardsActivityParams(reason = schemeParams["reason"] ?: ""))
                    }
                }
                Scheme.ADD_CREDIT_CARD -> true.also {
                    cardNavigator.navigateToAddCreditCard(
                        context = activity,
                        reason = ExternalCardReason.DEEPLINK
                    )
                }
                Scheme.ADD_BANK_ACCOUNT -> true.also {
                    ibanNavigator.navigateToIbanOnboarding(
                        activity = activity
                    )
                }
                Scheme.LYDIA_IBANS -> true.also {
                    profileNavigator.navigateToProfileHome(context = activity)
                }
                Scheme.LYDIA_IBAN -> true.also {
                    ibanNavigator.navigateToIbanHome(
                        context = activity
                    )
                }
                Scheme.LIMITS -> true.also {
                    profileNavigator.navigateToMonthSelection(
                        context = activity,
                        monthToSelect = schemeParams["date"]
                    )
                }
                // When the OpenAuth flag is off nothing opens, but true is still returned.
                // Otherwise every query parameter, passed through filterNonNullValues, goes into
                // OpenAuthParams.
                Scheme.OPENAUTH -> true.also {
                    if (flippingState.isFeatureEnabled(OpenAuthFlipping)) {
                        openAuthNavigator.open(activity, OpenAuthParams(schemeParams.filterNonNullValues()))
                    }
                }
                Scheme.BANK_ACCOUNTS -> true.also {
                    profileNavigator.navigateToLimits(context = activity)
                }
                // Needs account_id kept as a string plus a BaseActivity via hard cast; without the
                // id nothing happens.
                Scheme.AIS_REAUTHENTICATION -> true.also {
                    schemeParams["account_id"]?.let {
                        bankConnectNavigator.navigateToReauthentication(
                            activity as BaseActivity,
                            accountId = it,
                            fromDeeplink = true
                        )
                    }
                }
                // The current activity is finished before the sticky opt-out event is posted, so a
                // screen underneath or started later can react to it.
                Scheme.BONUS_PRIME_OPT_OUT -> true.also {
                    activity.finish()
                    postSticky(BonusPrimeOptOutEvent)
                }
                // Whatever getOffer returns, the offers screen opens and the scheme counts as
                // handled.
                Scheme.MEMBERSHIP ->
                    if (dataManager.getOffer() == null)
                        true.also { offerNavigator.navigateToLydiaOffers(activity) }
                    else
                        true.also { offerNavigator.navigateToLydiaOffers(activity) }
                else -> false
            }

        return isHandled
    }

    // Reports a scheme that was not resolved or not handled. Without a Uri it only logs; with one,
    // a lydia_fallback_url parameter opens that page in a web view. Only when there is no such
    // page is an exception sent through TrackingManager, and only if the scheme string appears in
    // schemeUtils.listSchemes.
    fun schemeNotHandled(
        activity: Activity,
        scheme: String,
        schemeUri: Uri? = null,
        schemeParams: Map<String, String?>? = null
    ) {
        logDebug("Scheme not handled -> $scheme params: $schemeParams")
        schemeUri?.let { _ ->
            schemeParams?.get("lydia_fallback_url")?.also {
                activity.openWebView(it)
            } ?: run {
                if (scheme in schemeUtils.listSchemes(activity)) {
                    logDebug("Sending exception to firebase for scheme $scheme")
                    TrackingManager.getInstance(activity)
                        .logException(Exception("Scheme not handled : $scheme"))
                }
            }
        }
    }

    /**
     * Starts the activity for result instead if requestCode is not null
     */
    fun startActivity(activity: Activity, intent: Intent, requestCode: Int? = null) {
        // A non-null request code uses startActivityForResult, so the caller's onActivityResult
        // receives that code; null uses a plain start.
        requestCode?.also {
            activity.startActivityForResult(intent, requestCode)
        } ?: run {
            activity.startActivity(intent)
        }
    }

    companion object {
        /**
         * Bundle key under which the notification's inline reply text is read back in
         * handleIntentDestination.
         */
        private const val KEY_SAY_THANK_YOU_TEXT = "KEY_SAY_THANK_YOU_TEXT"
    }
}
