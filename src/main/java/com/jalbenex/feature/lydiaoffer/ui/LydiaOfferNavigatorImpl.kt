/*
 * Drives the user through subscription-offer screens. It starts activities, builds subscribe
 * intents, shows bottom sheets and popups for switching, leaving or re-subscribing to an offer,
 * and answers a fixed set of deep-link schemes. Most launch paths go through
 * getNavigateToSubscribeLydiaOfferIntent, which picks the legacy or banking activity and packs
 * every argument into one parcelable stored under "PARAMS" by createOfferParamsBundle.
 * navigateToSubscribeWithFlipping builds its option list from three inputs: the current offer's
 * kind, two feature flags and the subscribed state. Every option ends in openOfferWebOrPayment,
 * which either opens a web page or hands an offer key to the caller's payment callback. Work that
 * depends on a use case runs inside that use case's onSuccess lambda.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.maxOf
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaBlackFlipping
import com.jalbenex.core.featureflipping.lydiaoffer.SumeriaPlusFlipping
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.insurance.ui.InsuranceNavigator
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiacardwidget.LydiaCardWidgetNavigator
import com.jalbenex.feature.lydiaoffer.domain.model.LydiaOfferImpl
import com.jalbenex.feature.lydiaoffer.domain.model.offerName
import com.jalbenex.feature.lydiaoffer.domain.model.hasLydiaCardExpiring
import com.jalbenex.feature.lydiaoffer.domain.usecase.SubscribeToALydiaOffer
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.network.usecase.GetCurrentOfferDetail
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.MembershipTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.ui.activity.DiscoverLydiaOfferActivity
import com.jalbenex.feature.lydiaoffer.ui.activity.DiscoverLydiaOfferActivityParams
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaBankingOfferActivity
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaGreenImpactActivity
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaOfferSubscribeActivityParams
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaSubscribePlanPresentationActivity
import com.jalbenex.feature.lydiaoffer.ui.activity.SubscribeLydiaOfferActivity
import com.jalbenex.feature.lydiaoffer.ui.compose.showMembershipBottomSheet
import com.jalbenex.feature.lydiaoffer.ui.fragment.SubscribeLydiaOfferFragmentImpl
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.joda.time.LocalDateTime

/**
 * The injector shares one instance. Every field is a read-only dependency, so calls share no state
 * beyond these collaborators. Three of them are internal rather than private, which makes them
 * reachable from other code in the same module.
 */
@Singleton
class LydiaOfferNavigatorImpl @Inject constructor(
    private val insuranceNavigator: InsuranceNavigator,
    private val flippingState: FlippingState,
    private val getMemberInfo: GetOptionalMemberInfoSingle,
    private val getLydiaCards: GetLydiaCards,
    private val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    private val lydiaOfferTracker: LydiaOfferTracker,
    internal val lydiaCardOrderTracker: LydiaCardOrderTracker,
    internal val profileNavigator: ProfileNavigator,
    private val getCurrentOfferDetail: GetCurrentOfferDetail,
    private val lydiaCardWidgetNavigator: LydiaCardWidgetNavigator,
    private val membershipTracker: MembershipTracker,
    private val subscribeToALydiaOffer: SubscribeToALydiaOffer,
    private val getMainAccount: GetMainAccount,
    internal val featureSynchronizer: FeatureSynchronizer
) : LydiaOfferNavigator, SchemeHandler {

    /**
     * Starts the plan presentation screen with params under the "PARAMS" key. The launch happens
     * only inside the member lookup's onSuccess, so a failed lookup leaves the user on the current
     * screen. The member value itself is discarded.
     */
    fun navigateToLydiaSubscribePlanPresentationActivity(
        context: Context,
        params: LydiaCardSubscribePlanActivityParams,
        schemePlan: LydiaCardSubscribePlanActivityParams.LydiaPlanParams?
    ) {
        // The use case gets a null input. Navigation waits for its success callback.
        getMemberInfo.execute(
            null,
            onSuccess = { _ ->
                context.startActivity<LydiaSubscribePlanPresentationActivity>("PARAMS" to params)
            }
        )
    }

    /**
     * Shows a title-only popup, but only after getMainAccount succeeds. If that lookup fails,
     * nothing appears. The popup has no buttons of its own.
     */
    private fun navigateToPopupReSubscribe(activity: FragmentActivity, lydiaOfferDetail: LydiaOfferDetail) {
        getMainAccount.execute(
            onSuccess = { _ ->
                val popup = LydiaPopup.create(activity, null).apply {
                    addTitle(
                        title = styledOrPlain(R.string.resubscribe_offer_pop_update_title)
                    )
                }
                popup.show()
            }
        )
    }

    /**
     * Reads the three keys that navigateToPhysicalCardCustomization writes, so both sides must
     * keep the same names. The tracking type may be any object and is turned into text with
     * toString; a missing entry stays null. A missing "Source" falls back to "app". The event is
     * sent only once member info loads successfully.
     */
    fun trackCardOrderStart(bundle: Bundle, isCardRenewal: Boolean) {
        getMemberInfo.execute(
            null,
            onSuccess = { member ->
                lydiaCardOrderTracker.trackOrderStart(bundle.getString("reason"), bundle.get("PARAM_LYDIA_CARD_TRACKING_TYPE")?.toString(), isCardRenewal, bundle.getString("Source") ?: "app")
            }
        )
    }

    override fun navigateToPhysicalCardCustomization(
        activity: BaseActivity,
        lydiaOffer: LydiaOffer?,
        reason: String?,
        source: String,
        cardToRenew: LydiaCardV2?,
        design: Design?,
        cardOrderedSuccess: (() -> Unit)?,
        skipCardCustomization: Boolean
    ) {
        // Tracking is started before navigation. The tracking type is always SUMERIA_CLASSIC,
        // whatever offer is passed. The order counts as a renewal exactly when cardToRenew is
        // non-null.
        trackCardOrderStart(
            bundle = bundleOf(
                "reason" to reason,
                "PARAM_LYDIA_CARD_TRACKING_TYPE" to LydiaCardTracker.LCardTrackingType.SUMERIA_CLASSIC,
                "Source" to source
            ),
            isCardRenewal = cardToRenew != null
        )

        // The success lambda wraps the optional callback, so a null cardOrderedSuccess becomes a
        // no-op instead of needing a null check downstream.
        physicalLydiaCardNavigator.navigateToCardCustomOrCardOrderAddress(
            activity = activity,
            offer = lydiaOffer,
            reason = reason,
            cardToRenew = cardToRenew,
            design = design,
            skipCardCustomization = skipCardCustomization,
            onSuccess = { cardOrderedSuccess?.invoke() }
        )
    }

    /**
     * Builds the intent and starts it right away. launchWithResult, infoCallout and cardToRenew
     * are not passed, so they take the defaults declared on the overridden interface method.
     */
    override fun navigateToSubscribeLydiaOffer(
        context: Context,
        offer: String,
        openBottomSheet: Boolean,
        source: OfferTrackingEvent.Source,
        cardOrderOrigin: CardOrderOrigin?,
        promoCode: String?,
        forceOnlyOffer: Boolean,
        offerTrackingEvent: String?,
        isFromQuickSubscription: Boolean,
        isLegacyOffer: Boolean,
        design: Design?
    ) {
        context.startActivity(
            getNavigateToSubscribeLydiaOfferIntent(
                context = context,
                offer = offer,
                openBottomSheet = openBottomSheet,
                source = source,
                cardOrderOrigin = cardOrderOrigin,
                promoCode = promoCode,
                forceOnlyOffer = forceOnlyOffer,
                offerTrackingEvent = offerTrackingEvent,
                isFromQuickSubscription = isFromQuickSubscription,
                isLegacyOffer = isLegacyOffer,
                design = design
            )
        )
    }

    /**
     * The screen-opened event is sent right after the launch is requested, not when the screen
     * actually appears.
     */
    override fun navigateToLydiaOffers(context: Context) {
        context.startActivity<LydiaGreenImpactActivity>()

        lydiaOfferTracker.trackLgScreenOpened()
    }

    /**
     * Builds a three-part bottom sheet in this order: an explanatory layout, a keep button and a
     * decline button. Only the decline button reports back, through onUnsubscribe.
     */
    override fun navigateToUnsubscribeOffer(context: Context, currentOffer: LydiaOfferDetail, onUnsubscribe: () -> Unit) {
        // The offer's display name comes from the resource id returned by offerName and is
        // inserted into both subtitle variants below.
        val offerType: String = context.getString(currentOffer.offer.offerName())
        // The shown end date works as follows. If expiryDate is null, the result is null, even
        // when endDate is set. If only expiryDate exists, it is used as is. If both exist,
        // endDate.maxOf(expiryDate) decides. The chosen date is then formatted with
        // printDateSlash.
        val endDate = currentOffer.expiryDate?.let { expiryDate ->
            currentOffer.endDate?.let { endDate ->
                endDate.maxOf(expiryDate)
            } ?: expiryDate
        }?.printDateSlash()

        // Uses the rounded bottom-sheet theme from the core module. The sheet is built and shown
        // inside this let block.
        LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded).let { bottomSheet ->
            bottomSheet.addItem(
                object : LydiaDialogItem.Custom(com.jalbenex.monolith.R.layout.popup_unsubscribe_step1) { override fun onBindView(rootView: android.view.View?) { val root = rootView!!

                    // These three ids must exist in popup_unsubscribe_step1. findViewById returns
                    // null for a missing id, and the text assignments below would then fail.
                    val txtUnSubscribeSubtitle = root.findViewById<TextView>(com.jalbenex.monolith.R.id.txtUnSubscribeSubtitle)
                    val txtUnsubscribeEndDateContent = root.findViewById<TextView>(com.jalbenex.monolith.R.id.txtUnsubscribeEndDateContent)
                    val txtUnsubscribeCardProductDetails = root.findViewById<TextView>(com.jalbenex.monolith.R.id.txtUnsubscribeCardProductDetails)

                    // The checks run in a fixed order, so an offer that matches several flags gets
                    // the first match: bundle, then plus, then black card. Any other offer gets
                    // the generic card text.
                    txtUnsubscribeCardProductDetails.text = when {
                        currentOffer.offer.isSumeriaBundle -> {
                            context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_sumeria_bundle_card_product)
                        }
                        currentOffer.offer.isSumeriaPlus -> {
                            context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_sumeria_plus_card_product)
                        }
                        currentOffer.offer.isBlackCard -> {
                            context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_black_card_product)
                        }
                        else -> {
                            context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_generic_card_product)
                        }
                    }

                    // The subtitle depends only on hasLydiaCardExpiring. Both variants take
                    // offerType as their only format argument.
                    txtUnSubscribeSubtitle.text = if (currentOffer.hasLydiaCardExpiring) {
                        context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_subtitle_with_card_expiring, offerType)
                    } else {
                        context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_subtitle_no_card_expiring, offerType)
                    }

                    // The end-date message is set only when a date was derived. Otherwise the text
                    // view keeps whatever text the layout defines.
                    endDate?.let {
                        txtUnsubscribeEndDateContent.text = context.getString(R.string.subscription_meta_unsubscribe_popup_step_1_message, it)
                    }

                } }
            )

            // The keep button is added through addDismissButton and does not call onUnsubscribe.
            bottomSheet.addDismissButton(StringOrRes.of(R.string.subscription_meta_unsubscribe_popup_step1_keep))

            // The label is resolved against the sheet's own context rather than the caller's.
            bottomSheet.addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(R.string.free_renewal_bottom_sheet_decline_button).resolve(bottomSheet.context),
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    // The sheet is dismissed first, then onUnsubscribe runs. The callback's
                    // outcome has no effect on the sheet.
                    bottomSheet.dismiss()
                    onUnsubscribe()
                }
            )

            bottomSheet.show()
        }
    }

    /**
     * Returns true for every scheme listed in the when, even when nothing visible happens: a flag
     * is off, the activity is not a FragmentActivity, or an async lookup fails. It returns false
     * only for schemes outside the list.
     */
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        when (scheme) {
            Scheme.META_SUBSCRIPTION -> {
                // Loads the current offer, then opens the change-offer sheet with isSubscribed
                // true, an empty refresh callback and no payment callback. With isSubscribed true,
                // every switch button takes the payment path. With a null callback, that path does
                // nothing beyond the sheet's own dismiss.
                getCurrentOfferDetail.execute(
                    Unit,
                    onSuccess = { offerDetail ->
                        (activity as? FragmentActivity)?.let {
                            navigateToSubscribeWithFlipping(it, flippingState, offerDetail.orNull(), {}, null, true)
                        }
                    }
                )
            }

            Scheme.CONFIRMATION_SUBSCRIPTION -> {
                // Same lookup as META_SUBSCRIPTION, but the result feeds the re-subscribe popup
                // instead of the sheet.
                getCurrentOfferDetail.execute(
                    Unit,
                    onSuccess = { offerDetail ->
                        (activity as? FragmentActivity)?.let {
                            // The popup appears only when an offer detail exists. An empty result
                            // shows nothing.
                            offerDetail.orNull()?.let { detail -> navigateToPopupReSubscribe(it, detail) }
                        }
                    }
                )
            }

            Scheme.UPDATE_SUBSCRIPTION_BUNDLE -> {
                // All three update schemes are gated on SumeriaPlusFlipping, including the
                // black-card one. "promocode" and "reason" come from the link. A missing reason
                // falls back to the DEEPLINK reason value. Every other intent argument keeps its
                // default.
                if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                    navigateToSubscribeLydiaOffer(
                        context = activity,
                        offer = "OFFER_BUNDLE",
                        openBottomSheet = true,
                        source = OfferTrackingEvent.Source.DEEPLINK,
                        promoCode = schemeParams["promocode"],
                        offerTrackingEvent = schemeParams["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                    )
                }
            }
            Scheme.UPDATE_SUBSCRIPTION_SUMERIA_PLUS -> {
                if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                    navigateToSubscribeLydiaOffer(
                        context = activity,
                        offer = "OFFER_SUMERIA",
                        openBottomSheet = true,
                        source = OfferTrackingEvent.Source.DEEPLINK,
                        promoCode = schemeParams["promocode"],
                        offerTrackingEvent = schemeParams["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                    )
                }
            }
            // Only this scheme has an alternative when the flag is off. It opens the profile
            // payment bottom sheet for "OFFER_BLACK_CARD" with the same reason fallback.
            Scheme.UPDATE_SUBSCRIPTION_CARD_BLACK -> {
                if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                    navigateToSubscribeLydiaOffer(
                        context = activity,
                        offer = "OFFER_BLACK_CARD",
                        openBottomSheet = true,
                        source = OfferTrackingEvent.Source.DEEPLINK,
                        promoCode = schemeParams["promocode"],
                        offerTrackingEvent = schemeParams["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                    )
                } else {
                    profileNavigator.navigateToPaymentBottomSheet(
                        activity,
                        true,
                        "OFFER_BLACK_CARD",
                        schemeParams["reason"] ?: OfferTrackingEvent.Reason.DEEPLINK.value
                    )
                }
            }
            Scheme.QUICK_SUBSCRIPTION -> {
                // Maps the "plan" parameter to a plan. "blue" and "green" map directly. "black"
                // maps to BLACK only with SumeriaBlackFlipping, else BLUE. A missing or unknown
                // value also gives BLUE. Example: plan=black with the flag off yields BLUE.
                val args = when (schemeParams["plan"]) {
                    "blue" -> LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLUE
                    "green" -> LydiaCardSubscribePlanActivityParams.LydiaPlanParams.GREEN
                    "black" -> if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                        LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLACK
                    } else {
                        LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLUE
                    }
                    else -> LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLUE
                }
                // yearlyByDefault is true only for the exact string "yearly". "Yearly" or a
                // missing frequency gives false. The resolved plan is passed twice: inside the
                // params and as the separate schemePlan argument.
                navigateToLydiaSubscribePlanPresentationActivity(activity,
                    LydiaCardSubscribePlanActivityParams.Params(
                        source = OfferTrackingEvent.Source.DEEPLINK,
                        reason = OfferTrackingEvent.Reason.DEEPLINK,
                        subscriptionLydiaOfferType = SubscriptionLydiaOfferType.LIMIT_FLOW,
                        yearlyByDefault = schemeParams["frequency"] == "yearly",
                        lydiaPlanParams = args
                    ), args
                )
            }
            Scheme.CARD_HOLDER_PREFERENCES -> {
                // The wallet design screen receives the fixed source label "deeplink".
                lydiaCardWidgetNavigator.openWalletDesign(activity, "deeplink")
            }
            // The offers-page scheme leads to the profile settings screen, not to an offer screen.
            Scheme.SUMERIA_OFFERS_PAGE -> {
                profileNavigator.navigateToSettings(activity)
            }
            else -> return false
        }
        return true
    }

    override fun navigateToOfferBottomSheet(
        activity: FragmentActivity,
        civility: Member.Civility?,
        onDiscoverOfferClicked: () -> Unit,
        onChangeOfferClicked: (isBlack: Boolean) -> Unit,
        lydiaOfferDetail: LydiaOfferDetail?,
        onBottomSheetClosed: () -> Unit,
        updatePaymentSource: (lydiaOfferDetail: LydiaOfferDetail, sourceName: String, eventName: String) -> Unit,
        hasCardClassic: Boolean
    ) {
        // Delegates to the compose helper. The argument order differs from this method's own
        // signature, and the membership tracker is inserted third from this class. Keep the
        // positions aligned with the helper when either side changes.
        showMembershipBottomSheet(lydiaOfferDetail, activity, onDiscoverOfferClicked, onChangeOfferClicked, membershipTracker, onBottomSheetClosed, updatePaymentSource, civility, hasCardClassic)
    }

    override fun newSubscribeLydiaOfferFragment(params: SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams): SubscribeLydiaOfferFragment {
        // Fills in plan only when the caller left it null. It is derived from offerNavigator
        // through planForOffer. copy keeps every other field. Example: plan null and
        // offerNavigator "OFFER_SUMERIA" give a BankingSumeria plan.
        val updatedParams = params.run {
            copy(plan = plan ?: planForOffer(offerNavigator))
        }
        return SubscribeLydiaOfferFragmentImpl.newInstance(updatedParams)
    }

    /**
     * Builds a two-button popup. Both buttons behave the same way: dismiss, then call onCompleted.
     * The caller is therefore told only that the popup closed.
     */
    override fun openToNeedValidCreditCardPopup(activity: BaseActivity, onCompleted: () -> Unit) {
        val confirmationPopup = LydiaPopup.create(activity, null).apply {
            addTitle(
                title = styledOrPlain(R.string.subscribe_lydia_offer_add_credit_card_title),
                description = styledOrPlain(R.string.subscribe_lydia_offer_add_credit_card_description)
            )

            // The label is resolved with the popup's own context, available inside apply.
            addItem(
                LydiaDialogItem.Button(
                    styledOrPlain(R.string.subscribe_lydia_offer_add_credit_card_confirm_button).resolve(context),
                    true,
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    dismiss()
                    onCompleted()
                }
            )

            addItem(
                LydiaDialogItem.Button(
                    styledOrPlain(R.string.subscribe_lydia_offer_add_credit_card_cancel_button).resolve(context),
                    false,
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    dismiss()
                    onCompleted()
                }
            )
        }

        // Shows the popup only if it is not already showing and the AppCompat activity is not
        // finishing. A null from getAppCompatActivity counts as "not finishing" because of the !=
        // true comparison.
        if (activity.getAppCompatActivity()?.isFinishing != true && !confirmationPopup.isShowing) {
            confirmationPopup.show()
        }
    }

    /**
     * Passes the bundle through unchanged, so a null bundle is forwarded as null.
     */
    override fun navigateToBlackInsuranceCard(context: Context, bundle: Bundle?) {
        insuranceNavigator.navigate(context, bundle)
    }

    /**
     * Launches the subscribe flow for a result. The offer key comes from
     * LydiaOfferNavigator.getOfferCardType(design), reason becomes the tracking event, and every
     * other intent argument takes its default.
     */
    override fun navigateToCardOrderResult(baseActivity: BaseActivity, design: Design?, onSuccess: (Intent) -> Unit, reason: String?) {
        InlineActivityResult.startForResult(
            baseActivity,
            RequestFabric.create(
                getNavigateToSubscribeLydiaOfferIntent(
                    context = baseActivity,
                    offer = LydiaOfferNavigator.getOfferCardType(design),
                    offerTrackingEvent = reason,
                    design = design
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result) {
                    // onSuccess fires only when the result is RESULT_OK and carries data. A
                    // cancelled result, or OK without data, produces no callback.
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { onSuccess(it) }
                    }
                }

                // A failed launch is ignored, so the caller's onSuccess simply never runs.
                override fun onFailed(result: Result) = Unit
            }
        )
    }

    override fun navigateToOfferEnd(context: Context, dateEnd: LocalDateTime) {
        // The end date travels inside DiscoverLydiaOfferActivityParams under the shared "PARAMS"
        // key.
        context.startActivity<DiscoverLydiaOfferActivity>("PARAMS" to DiscoverLydiaOfferActivityParams.Params(dateEnd))
    }

    override fun getNavigateToSubscribeLydiaOfferIntent(
        context: Context,
        offer: String,
        openBottomSheet: Boolean,
        source: OfferTrackingEvent.Source,
        cardOrderOrigin: CardOrderOrigin?,
        promoCode: String?,
        forceOnlyOffer: Boolean,
        launchWithResult: Boolean,
        offerTrackingEvent: String?,
        isFromQuickSubscription: Boolean,
        isLegacyOffer: Boolean,
        infoCallout: String?,
        cardToRenew: LydiaCardV2?,
        design: Design?
    ): Intent {

        // Both branches attach identical extras and differ only in the target activity. Either
        // activity must read the parcelable stored under "PARAMS".
        return if (isLegacyOffer) {
            Intent(context, SubscribeLydiaOfferActivity::class.java).run {
                putExtras(createOfferParamsBundle(
                    offer = offer, openBottomSheet = openBottomSheet,
                    promoCode = promoCode, source = source, cardOrderOrigin = cardOrderOrigin,
                    offerTrackingEvent = offerTrackingEvent, forceOnlyOffer = forceOnlyOffer,
                    launchWithResult = launchWithResult, isFromQuickSubscription = isFromQuickSubscription,
                    infoCallout = infoCallout, cardToRenew = cardToRenew, design = design
                ))
            }
        } else {
            Intent(context, LydiaBankingOfferActivity::class.java).run {
                putExtras(createOfferParamsBundle(
                    offer = offer, openBottomSheet = openBottomSheet,
                    promoCode = promoCode, source = source, cardOrderOrigin = cardOrderOrigin,
                    offerTrackingEvent = offerTrackingEvent, forceOnlyOffer = forceOnlyOffer,
                    launchWithResult = launchWithResult, isFromQuickSubscription = isFromQuickSubscription,
                    infoCallout = infoCallout, cardToRenew = cardToRenew, design = design
                ))
            }
        }
    }

    override fun navigateToSubscribePlan(
        context: BaseActivity,
        params: LydiaCardSubscribePlanActivityParams,
        hasSubscribed: (hasSubscribed: Boolean, cardOrderSuccessDate: LocalDateTime?) -> Unit
    ) {
        // Opens the plan presentation screen for a result and reduces the result to a boolean for
        // the caller.
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<LydiaSubscribePlanPresentationActivity>("PARAMS" to params),
                null
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result) {
                    // Only RESULT_OK counts as subscribed. Any other result code gives false. The
                    // order-date argument is always null from here.
                    hasSubscribed(result.resultCode == Activity.RESULT_OK, null)
                }

                override fun onFailed(result: Result) {
                    // A failed launch is reported as not subscribed, so the callback runs in both
                    // the success and the failure path.
                    hasSubscribed(false, null)
                }
            }
        )
    }

    /**
     * Builds one bottom sheet whose options depend on three things. The first is the current offer
     * kind, checked in this order: null, blue, green, black, bundle, black card, Sumeria plus,
     * anything else. The second is the SumeriaBlackFlipping and SumeriaPlusFlipping flags read
     * from the flippingState parameter, which shadows the field of the same name. The third is
     * isSubscribed. Options are appended in code order, and a cancel button always comes last.
     */
    override fun navigateToSubscribeWithFlipping(
        activity: FragmentActivity,
        flippingState: FlippingState,
        lydiaOfferDetail: LydiaOfferDetail?,
        onRefreshResult: () -> Unit,
        openBottomSheetPayment: ((offer: String, fromOfferScreen: Boolean) -> Unit)?,
        isSubscribed: Boolean
    ) {
        // The sheet is created first and filled by whichever branch matches. It is shown only at
        // the end.
        val bottomSheet = LydiaBottomSheet.create(activity)

        // A null detail uses the same fallback buttons as an unrecognised offer, but nothing is
        // tracked for it.
        if (lydiaOfferDetail == null) {
            addChangeOfferButtons(flippingState, bottomSheet, isSubscribed, activity, openBottomSheetPayment, lydiaOfferDetail)
        } else if (lydiaOfferDetail.offer.isBlue) {
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                // The bundle option needs both flags. Its click depends on isSubscribed. When not
                // subscribed, it opens the bundle URL in a web view and the sheet stays open. When
                // subscribed, it calls the payment callback with ("OFFER_BUNDLE", true) and then
                // dismisses.
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.bundle_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            // The black-card option needs only SumeriaBlackFlipping. It follows the same
            // web-or-payment split as the bundle option.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.black_card_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.sumeria_plus_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.mmb_plus_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        // Plan termination is tracked with the current offer before the web page
                        // or payment callback runs, whether or not the user is subscribed.
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_SUMERIA", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_sumeria_plus_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            // The downgrade to free is offered only to subscribers. It always takes the payment
            // path with ("OFFER_FREE", false), so the callback can tell it apart from a paid
            // switch. The sheet then closes.
            if (isSubscribed) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        StringOrRes.of(R.string.subscription_downgrade_free).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_FREE", false, isPayment = false, openBottomSheetPayment = openBottomSheetPayment)
                        bottomSheet.dismiss()
                    }
                )
            }

        } else if (lydiaOfferDetail.offer.isGreen) {
            // Green offers get the same three flag-gated options as blue. Only the downgrade label
            // differs.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.bundle_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.black_card_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.sumeria_plus_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.mmb_plus_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_SUMERIA", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_sumeria_plus_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (isSubscribed) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        StringOrRes.of(R.string.subscription_green_downgrade_free).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_FREE", false, isPayment = false, openBottomSheetPayment = openBottomSheetPayment)
                        bottomSheet.dismiss()
                    }
                )
            }

        } else if (lydiaOfferDetail.offer.isBlack) {
            // Black offers get no Sumeria plus option. Only the bundle and black-card switches are
            // added before the downgrade.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.bundle_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.black_card_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (isSubscribed) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        StringOrRes.of(R.string.subscription_black_downgrade_free).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_FREE", false, isPayment = false, openBottomSheetPayment = openBottomSheetPayment)
                        bottomSheet.dismiss()
                    }
                )
            }

        } else if (lydiaOfferDetail.offer.isSumeriaBundle) {

            // Bundle subscribers see "bundle to …" switch labels. Each button opens the URL
            // resource named in its call when not subscribed.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.bundle_to_black_card_switch_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_sumeria_plus_unsubscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.bundle_to_sumeria_plus_switch_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.mmb_plus_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        lydiaOfferTracker.trackPlanTermination(lydiaOfferDetail.offer)
                        openOfferWebOrPayment(activity, "OFFER_SUMERIA", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_unsubscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            // && binds tighter than ||, so the condition reads (plus && black) || !isRecurring.
            // Example: both flags off and a non-recurring offer still show the button to a
            // subscriber. A recurring offer with either flag off shows nothing here.
            if (flippingState.isFeatureEnabled(SumeriaPlusFlipping) && flippingState.isFeatureEnabled(SumeriaBlackFlipping) || !lydiaOfferDetail.isRecurring) {
                if (isSubscribed) {
                    bottomSheet.addItem(
                        LydiaDialogItem.Button((if (lydiaOfferDetail.isRecurring) {
                            StringOrRes.of(R.string.bundle_resubscribe_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_stop_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                        ).setOnClick {
                            // A recurring offer opens the re-subscribe popup. Otherwise the
                            // callback receives ("OFFER_FREE", false). The sheet closes either
                            // way.
                            if (lydiaOfferDetail.isRecurring) {
                                navigateToPopupReSubscribe(activity, lydiaOfferDetail)
                            } else {
                                // Positional arguments: openWebView false, isPayment false, url
                                // empty. Only the payment callback can act on this call.
                                openOfferWebOrPayment(activity, "OFFER_FREE", false, false, "", openBottomSheetPayment)
                            }
                            bottomSheet.dismiss()
                        }
                    )
                }
            }

        } else if (lydiaOfferDetail.offer.isBlackCard) {

            // The bundle switch for black-card holders needs both flags and follows the usual
            // web-or-payment split.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.black_card_to_bundle_switch_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            // Shown when SumeriaBlackFlipping is on or the offer is not recurring. Subscribers get
            // the re-subscribe popup (recurring) or the free downgrade (non-recurring).
            // Non-subscribers get the bundle subscribe page. The sheet always closes.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) || !lydiaOfferDetail.isRecurring) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            if (lydiaOfferDetail.isRecurring) {
                                StringOrRes.of(R.string.card_premium_resubscribe_subscription_action_title)
                            } else {
                                StringOrRes.of(R.string.card_premium_stop_subscription_action_title)
                            }
                        } else {
                            StringOrRes.of(R.string.classic_card_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        if (isSubscribed) {
                            if (lydiaOfferDetail.isRecurring) {
                                navigateToPopupReSubscribe(activity, lydiaOfferDetail)
                            } else {
                                openOfferWebOrPayment(activity, "OFFER_FREE", false, false, "", openBottomSheetPayment)
                            }
                        } else {
                            openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        }
                        bottomSheet.dismiss()
                    }
                )
            }

        } else if (lydiaOfferDetail.offer.isSumeriaPlus) {
            // Sumeria plus holders get bundle and black-card switches gated as for the other
            // plans, followed by a subscriber-only stop or re-subscribe option.
            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.sumeria_plus_to_bundle_switch_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
                bottomSheet.addItem(
                    LydiaDialogItem.Button(
                        (if (isSubscribed) {
                            StringOrRes.of(R.string.black_card_subscription_action_title)
                        } else {
                            StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                        }).resolve(bottomSheet.context),
                        textGravity = Gravity.CENTER
                    ).setOnClick {
                        openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                        if (isSubscribed) {
                            bottomSheet.dismiss()
                        }
                    }
                )
            }

            // Shown when SumeriaPlusFlipping is on or the offer is not recurring, and only to
            // subscribers. A recurring offer leads to the re-subscribe popup; otherwise to the
            // free downgrade via the payment callback.
            if (flippingState.isFeatureEnabled(SumeriaPlusFlipping) || !lydiaOfferDetail.isRecurring) {
                if (isSubscribed) {
                    bottomSheet.addItem(
                        LydiaDialogItem.Button(
                            (if (lydiaOfferDetail.isRecurring) {
                                StringOrRes.of(R.string.mmb_plus_resubscribe_subscription_action_title)
                            } else {
                                StringOrRes.of(R.string.mmb_plus_stop_subscription_action_title)
                            }).resolve(bottomSheet.context),
                            textGravity = Gravity.CENTER
                        ).setOnClick {
                            if (lydiaOfferDetail.isRecurring) {
                                navigateToPopupReSubscribe(activity, lydiaOfferDetail)
                            } else {
                                openOfferWebOrPayment(activity, "OFFER_FREE", false, false, "", openBottomSheetPayment)
                            }
                            bottomSheet.dismiss()
                        }
                    )
                }
            }

        } else {
            // An offer that matches none of the flags gets the fallback buttons. The detail is
            // passed along so the Sumeria plus option can track termination.
            addChangeOfferButtons(flippingState, bottomSheet, isSubscribed, activity, openBottomSheetPayment, lydiaOfferDetail)
        }

        // Cancel is appended in every case, so the sheet is never empty even when every flag is
        // off.
        bottomSheet.addDismissButton(StringOrRes.of(com.jalbenex.core.R.string.cancel))

        // Same finishing guard as the credit-card popup. A null AppCompat activity still lets the
        // sheet show.
        if (activity.getAppCompatActivity()?.isFinishing != true) {
            bottomSheet.show()
        }
    }

    /**
     * With openWebView true, it opens url, and both isPayment and the callback are ignored. With
     * openWebView false, it calls the callback with (offerParam, isPayment) and url is ignored. A
     * null callback makes that second path a no-op. Every caller that opens a web view passes an
     * explicit url, so the empty default is used only on the payment path.
     */
    private fun openOfferWebOrPayment(activity: FragmentActivity, offerParam: String, openWebView: Boolean, isPayment: Boolean = true, url: String = "", openBottomSheetPayment: ((offer: String, fromOfferScreen: Boolean) -> Unit)?) {
        if (openWebView) {
            activity.openWebView(url)
        } else {
            openBottomSheetPayment?.invoke(offerParam, isPayment)
        }
    }

    // Fallback buttons when the current offer is unknown or not one of the handled plans
    private fun addChangeOfferButtons(
        flippingState: FlippingState,
        bottomSheet: LydiaBottomSheet,
        isSubscribed: Boolean,
        activity: FragmentActivity,
        openBottomSheetPayment: ((offer: String, fromOfferScreen: Boolean) -> Unit)?,
        lydiaOfferDetail: LydiaOfferDetail?
    ) {
        // Same bundle, black-card and Sumeria plus options as the blue branch, with no downgrade
        // option.
        if (flippingState.isFeatureEnabled(SumeriaBlackFlipping) && flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
            bottomSheet.addItem(
                LydiaDialogItem.Button(
                    (if (isSubscribed) {
                        StringOrRes.of(R.string.bundle_subscription_action_title)
                    } else {
                        StringOrRes.of(R.string.bundle_switch_subscription_action_title)
                    }).resolve(bottomSheet.context),
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    openOfferWebOrPayment(activity, "OFFER_BUNDLE", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_bundle_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                    if (isSubscribed) {
                        bottomSheet.dismiss()
                    }
                }
            )
        }

        if (flippingState.isFeatureEnabled(SumeriaBlackFlipping)) {
            bottomSheet.addItem(
                LydiaDialogItem.Button(
                    (if (isSubscribed) {
                        StringOrRes.of(R.string.black_card_subscription_action_title)
                    } else {
                        StringOrRes.of(R.string.card_premium_switch_subscription_action_title)
                    }).resolve(bottomSheet.context),
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    openOfferWebOrPayment(activity, "OFFER_BLACK_CARD", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_black_card_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                    if (isSubscribed) {
                        bottomSheet.dismiss()
                    }
                }
            )
        }

        if (flippingState.isFeatureEnabled(SumeriaPlusFlipping)) {
            bottomSheet.addItem(
                LydiaDialogItem.Button(
                    (if (isSubscribed) {
                        StringOrRes.of(R.string.sumeria_plus_subscription_action_title)
                    } else {
                        StringOrRes.of(R.string.mmb_plus_switch_subscription_action_title)
                    }).resolve(bottomSheet.context),
                    textGravity = Gravity.CENTER
                ).setOnClick {
                    // The offer is tracked only when a detail exists, because this path also
                    // serves a null detail.
                    lydiaOfferDetail?.offer?.let { offer ->
                        lydiaOfferTracker.trackPlanTermination(offer)
                    }
                    openOfferWebOrPayment(activity, "OFFER_SUMERIA", !isSubscribed, url = activity.getString(R.string.profile_subscription_bottom_sheet_sumeria_plus_subscribe_url), openBottomSheetPayment = openBottomSheetPayment)
                    if (isSubscribed) {
                        bottomSheet.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Arguments go to the params constructor by position. Several neighbours share a type (for
     * example openBottomSheet and forceOnlyOffer are both Boolean), so a reordering on either side
     * would still compile while sending wrong values.
     */
    fun createOfferParamsBundle(
        offer: String,
        openBottomSheet: Boolean,
        promoCode: String?,
        source: OfferTrackingEvent.Source,
        cardOrderOrigin: CardOrderOrigin?,
        offerTrackingEvent: String?,
        forceOnlyOffer: Boolean,
        launchWithResult: Boolean,
        isFromQuickSubscription: Boolean,
        infoCallout: String?,
        cardToRenew: LydiaCardV2?,
        design: Design?
    ): Bundle {
        val params = LydiaOfferSubscribeActivityParams(
            offer, openBottomSheet, promoCode, source, cardOrderOrigin, offerTrackingEvent,
            forceOnlyOffer, launchWithResult, isFromQuickSubscription, infoCallout, cardToRenew, design
        )
        // The bundle holds a single entry, "PARAMS", which the target activity reads back as
        // LydiaOfferSubscribeActivityParams.
        return Bundle().apply {
            putParcelable("PARAMS", params)
        }
    }

    /**
     * Maps an offer key to the plan set that a subscribe fragment offers. "OFFER_BLACK_CARD" gives
     * the premium card in monthly and yearly modes. "CLASSIC_CARD" and "OFFER_SUMERIA" give the
     * Sumeria plan with monthly, yearly and student modes. Null or any other key, including
     * "OFFER_BUNDLE", gives the bundle in monthly and yearly modes.
     */
    fun planForOffer(offer: String?): LydiaPlan = when (offer) {
        "OFFER_BLACK_CARD" -> LydiaPlan.BankingCardPremium(
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_CARD_BLACK_YEARLY)
        )
        "CLASSIC_CARD", "OFFER_SUMERIA" -> LydiaPlan.BankingSumeria(
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_YEARLY),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_SUMERIA_STUDENT)
        )
        else -> LydiaPlan.BankingBundle(
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE),
            LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.LYDIA_BANKING_BUNDLE_YEARLY)
        )
    }
}
