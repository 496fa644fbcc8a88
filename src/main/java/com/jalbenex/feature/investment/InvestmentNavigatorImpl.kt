/*
 * Routes the investment feature's entry points to their screens: each method builds an Intent with
 * Anko's intentFor and named extras, or a popup or bottom sheet, and starts it from the caller's
 * Context. The decisions depend on state read at call time: the registration state held by
 * investmentRegistrationStateManager, feature flags from flippingState, and boolean preferences
 * such as the carousel-seen flag. Deep links come in through handleScheme, which maps each Scheme
 * to one of the navigate methods. Social entry points all pass through
 * checkSocialOpenedAndRegistered, which checks the invest flag, then the social flag, then
 * optionally registration, before it runs the supplied block. Trade requests go through
 * startTrade, which records the click and then picks KYC, a disabled-asset sheet, the trade
 * summary or asset details.
 */
package com.jalbenex.feature.investment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.showDialogWithOptions
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.extension.startActivityForResult
import com.jalbenex.core.extension.startActivityForResultWithIntent
import com.jalbenex.core.featureflipping.investment.InvestmentAccountFlipping
import com.jalbenex.core.featureflipping.investment.SocialTradingFlipping
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.toTextOf
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.dialog.popup.lydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.showIfEnabled
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.AppropriatenessFlow
import com.jalbenex.feature.investment.model.InvestKycPersonaRemediation
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentCheckpointType
import com.jalbenex.feature.investment.model.InvestmentHistoryAssetType
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.NeedKycRemediationError
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.model.social.InvestmentSocialError
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.navigation.CollectionUniverseNavigationParams
import com.jalbenex.feature.investment.usecase.GetInvestmentQuestions
import com.jalbenex.feature.investment.usecase.GetInvestmentTerms
import com.jalbenex.feature.investment.usecase.GetUserTradingGifts
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity
import com.jalbenex.feature.investment.view.checkpoint.InvestTermsBottomSheetFragment
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity
import com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentConfirmInformationsActivity
import com.jalbenex.feature.investment.view.checkpoint.informations.InvestmentProfileActivity
import com.jalbenex.feature.investment.view.collections.InvestmentCollectionsUniverseActivity
import com.jalbenex.feature.investment.view.details.InvestmentAssetDetailsActivity
import com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivity
import com.jalbenex.feature.investment.view.gift.TradingAssetGiftInitActivity
import com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity
import com.jalbenex.feature.investment.view.history.InvestmentHistoryActivity
import com.jalbenex.feature.investment.view.interstitials.InvestmentInterstitialActivity
import com.jalbenex.feature.investment.view.keyfigures.InvestmentKeyFiguresActivity
import com.jalbenex.feature.investment.view.portfolio.InvestTabPage
import com.jalbenex.feature.investment.view.portfolio.InvestmentActivity
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowActivity
import com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial
import com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioActivity
import com.jalbenex.feature.investment.view.social.InvestmentSocialQRCodeScanActivity
import com.jalbenex.feature.investment.view.social.InvestmentSocialShareQRCodeActivity
import com.jalbenex.feature.investment.view.social.InvestmentSocialSharingActivity
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.investment.view.tracking.InvestTrackingEvent
import com.jalbenex.feature.investment.view.trade.SummaryViewInvestActivity
import com.jalbenex.feature.investment.view.universe.InvestmentUniverseActivity
import com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import app.strings.O
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor

/**
 * Single DI-scoped instance that serves both as the feature's navigator and as a deep-link
 * handler. All its fields are vals, so each branch reads registration state, flags and preferences
 * fresh on every call.
 */
@Singleton
class InvestmentNavigatorImpl @Inject constructor(
    private val preferences: SharedPreferencesManager,
    private val getInvestmentQuestions: GetInvestmentQuestions,
    private val getInvestmentTerms: GetInvestmentTerms,
    private val kycNavigator: KycNavigator,
    private val remediationNavigator: RemediationNavigator,
    private val investTracker: InvestTracker,
    internal val investmentRegistrationStateManager: InvestmentRegistrationStateManager,
    private val flippingState: FlippingState,
    private val getOptionalMemberInfoSingle: GetOptionalMemberInfoSingle,
) : InvestmentNavigator, SchemeHandler {

    /**
     * Interface entry to the catalog. It always clears the asset-type filter and leaves favorites
     * off, so those two filters can only be set by calling openCatalogWithFilters directly.
     */
    override fun navigateToInvest(
        context: Context,
        openKeyBoard: Boolean,
        isForGift: Boolean,
        earnDividend: Boolean,
        frenchFilter: Boolean,
    ) = openCatalogWithFilters(
        context = context,
        openKeyBoard = openKeyBoard,
        isForGift = isForGift,
        earnDividend = earnDividend,
        assetTypeFilter = null,
        frenchFilter = frenchFilter,
    )

    fun openCatalogWithFilters(
        context: Context,
        openKeyBoard: Boolean = false,
        isForGift: Boolean = false,
        earnDividend: Boolean = false,
        assetTypeFilter: InvestmentAsset.Type? = null,
        favoritesFilter: Boolean = false,
        frenchFilter: Boolean = false,
    ) {
        // Every filter is sent as an extra, including false and null ones, so the catalog gets an
        // explicit value for each key on every launch.
        context.startActivity(context.intentFor<InvestmentCatalogActivity>()
            .putExtra("OPEN_KEYBOARD_PARAM", openKeyBoard)
            .putExtra("ASSET_TYPE_FILTER", assetTypeFilter)
            .putExtra("IS_FOR_GIFT", isForGift)
            .putExtra("EARN_DIVIDEND", earnDividend)
            .putExtra("FAVORITES_FILTER", favoritesFilter)
            .putExtra("FRENCH_FILTER", frenchFilter).apply {
                // CLEAR_TOP reuses a catalog already in the back stack and removes the screens
                // above it, instead of stacking a second catalog.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
    }

    /**
     * A null asset UUID selects the random gift flow. A non-null UUID is wrapped as a sponsorship
     * gift for that asset.
     */
    override fun navigateToReceiveGift(context: Context, assetUuid: String?) =
        context.startActivity(context.intentFor<TradingRandomGiftStockInitActivity>(
            "GIFT_TYPE" to if (assetUuid == null) {
                TradingRandomGiftStockInitActivity.GiftType.RandomGift
            } else {
                TradingRandomGiftStockInitActivity.GiftType.SponsorShip(assetUuid)
            }
        ))

    override fun navigateToOfferGift(context: Context, reason: String?) {
        // Only a REGISTERED user may offer a gift. Every other state, including the pending ones,
        // is sent into registration instead.
        if (investmentRegistrationStateManager.state == InvestmentRegistrationState.REGISTERED) {
            context.startActivity(context.intentFor<TradingAssetGiftInitActivity>("REASON" to reason))
        } else {
            startRegistration(context, AccountTrackingEvent.Reason.OTHER)
        }
    }

    override fun navigateToSocialInit(
        context: Context,
        forceRedirectToSharing: Boolean,
        autoGenerateSharingLink: Boolean,
    ) {
        // Opens the social interstitial with no reason and no connection id. initSocial still
        // checks the invest and social flags, but not registration.
        initSocial(context, null, null, forceRedirectToSharing, autoGenerateSharingLink)
    }

    override fun navigateToSocialFollow(context: Context, connectionId: String?) {
        // Delegates to openSocialFollow, which requires registration and may fall back to the
        // social interstitial.
        openSocialFollow(context, null, connectionId)
    }

    override fun navigateToSocialSharing(
        context: Context,
        checkRegistered: Boolean,
        autoGenerateSharingLink: Boolean,
    ) {
        // Registration is enforced only when checkRegistered is true. The sharing-link deep link
        // passes false, so unregistered users can still reach sharing once the flags allow it.
        checkSocialOpenedAndRegistered(context, checkRegistered) {
            // The preference key is resolved at runtime through O.a. While that flag is unset, the
            // user goes through the social interstitial with forceRedirectToSharing set to true,
            // instead of straight to sharing.
            if (!preferences.getBoolean(
                    O.a(1933),
                    false)
            ) {
                navigateToSocialInit(context, true)
            } else {
                context.startActivity(context.intentFor<InvestmentSocialSharingActivity>(
                    "AUTO_GENERATE_SHARING_LINK" to autoGenerateSharingLink))
            }
        }
    }

    /**
     * Welcoming wins only for a user whose registration is NOT_STARTED and who has not seen the
     * carousel. In that case the first-trade popup flag is not written.
     */
    override fun navigateToCompositionTab(context: Context, showIncentiveFirstTradePopup: Boolean) {
        if (shouldShowWelcoming()) {
            navigateToWelcoming(context, InvestmentWelcomingActivity.Direction.CATALOG)
        } else {
            // The first-trade popup choice is stored in preferences rather than passed as an
            // extra, and it is overwritten on each call, including with false.
            preferences.putBoolean("SHOW_INCENTIVE_FIRST_TRADE_POPUP", showIncentiveFirstTradePopup)
            context.startActivity(context.intentFor<InvestmentActivity>("PARAM_TAB_TO_NAVIGATE_TO" to InvestTabPage.COMPOSITION))
        }
    }

    override fun navigateToInit(context: Context, isNewUser: Boolean) {
        // Only the new-user flag is passed. Nothing here checks feature flags or registration.
        context.startActivity(context.intentFor<InvestmentInterstitialActivity>("IS_NEW_USER_PARAM" to isNewUser))
    }

    /**
     * Returns true for every listed scheme, even when nothing opens (a disabled flag or a missing
     * id). It returns false only for schemes this navigator does not handle, which lets the caller
     * try other handlers.
     */
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin,
    ): Boolean {
        when (scheme) {
            Scheme.DIVIDENDS -> {
                // Without an id parameter, the DIVIDENDS link is consumed and nothing opens.
                schemeParams["id"]?.let {
                    openCollectionById(activity, it)
                }
            }

            Scheme.TRADING -> {
                if (flippingState.isFeatureEnabled(InvestmentAccountFlipping)) {
                    // The pending-registration preference defaults to true, so a user with no
                    // stored value goes to checkpoints. Only an explicit false leads to the
                    // interstitial.
                    if (!preferences.getBoolean("INVEST_PENDING_REGISTRATION", true)) {
                        navigateToInit(activity)
                    } else {
                        navigateToCheckpoints(activity, AccountTrackingEvent.Reason.OTHER)
                    }
                }
            }
            Scheme.TRADING_SPONSORSHIP -> {
                if (flippingState.isFeatureEnabled(InvestmentAccountFlipping)) {
                    // A present accept_gift_uuid means the link accepts a gift. Otherwise the link
                    // offers one, passing the optional reason parameter, which may be null.
                    if (schemeParams["accept_gift_uuid"] != null) {
                        navigateToReceiveGift(activity, schemeParams["accept_gift_uuid"])
                    } else {
                        navigateToOfferGift(activity, schemeParams["reason"])
                    }
                }
            }
            // Unlike the two TRADING cases above, the remaining schemes are not checked against
            // InvestmentAccountFlipping here. The social ones are checked later, inside
            // checkSocialOpenedAndRegistered.
            Scheme.TRADING_RANDOM_STOCK_GIFT_FLOW -> {
                navigateToReceiveGift(activity)
            }
            Scheme.TRADING_SOCIAL_DISCOVERY -> {
                navigateToSocialInit(activity)
            }
            Scheme.TRADING_SOCIAL_SHARING_LINK -> {
                // Positional arguments: checkRegistered is false and autoGenerateSharingLink is
                // true.
                navigateToSocialSharing(activity, false, true)
            }
            Scheme.TRADING_SOCIAL_SHARING -> {
                // connection_id may be absent; openSocialFollow then carries null through to the
                // follow screen.
                navigateToSocialFollow(activity, schemeParams["connection_id"])
            }
            else -> return false
        }
        return true
    }

    /**
     * Turns a gift-loading failure into UI. A GiftErrorAssetDetails carries both the asset and the
     * gift error, and the gift error picks one of two popups. Any other exception, including null,
     * shows a toast and closes the activity. The returned value is whatever the chosen branch
     * yields.
     */
    fun handleGiftError(
        activity: BaseActivity,
        exception: Exception?,
        rejectGiftListener: (InvestTracker.GiftRejectReason) -> Unit,
    ): Any {
        return when (exception) {
            is GetUserTradingGifts.GiftErrorAssetDetails -> {
                when (val giftError = exception.giftError) {
                    is TradingGift.GiftError.NeedRegister -> {
                        // The user can register, view the gifted asset or reject. Register and
                        // view both finish this activity. Reject keeps the activity open and
                        // reports NEED_REGISTER to the caller's listener.
                        activity.lydiaPopup {
                            addTitle(activity.getString(
                                R.string.invest_gift_eligible_need_register_title,
                                exception.assetDetail.asset.name)
                                .toTextOf(), description = styledOrPlain(R.string.invest_gift_need_register_description))
                            button(styledOrPlain(R.string.invest_gift_need_register_cta), isPrimary = true) {
                                // The checkpoint flow is launched before this activity finishes,
                                // so the gift screen does not stay behind it.
                                navigateToCheckpoints(activity, AccountTrackingEvent.Reason.SPONSORSHIP)
                                activity.finish()
                            }
                            button(styledOrPlain(R.string.invest_gift_need_register_navigate_asset), isPrimary = false) {
                                openAssetDetails(activity, AssetDetailsNavigationParams.ParamsWithAsset(
                                    exception.assetDetail.asset,
                                    InvestTracker.Reason.SPONSORSHIP))
                                activity.finish()
                            }
                            button(styledOrPlain(R.string.invest_gift_need_register_reject_cta), isPrimary = false) {
                                dismiss()
                                rejectGiftListener(InvestTracker.GiftRejectReason.NEED_REGISTER)
                            }
                            // The popup cannot be dismissed, so the user must press one of its
                            // three buttons.
                            dismissible = false
                        }.also { it.showIfEnabled(activity) }
                    }
                    is TradingGift.GiftError.NotEligible -> {
                        activity.lydiaPopup {
                            // ALREADY_TRADED and ALREADY_CONSUMED name the asset and offer to open
                            // it. Every other reason shows a generic title and a close button that
                            // sends the user to the investment interstitial.
                            if (!(giftError.reason == TradingGift.GiftError.NotEligible.Reason.ALREADY_TRADED || giftError.reason == TradingGift.GiftError.NotEligible.Reason.ALREADY_CONSUMED)) {
                                addTitle(styledOrPlain(R.string.invest_gift_not_eligible_title),
                                    description = styledOrPlain(giftError.reason.descriptionRes))
                                button(styledOrPlain(R.string.invest_gift_not_eligible_close_cta), isPrimary = false) {
                                    navigateToInit(context)
                                    activity.finish()
                                }
                            } else {
                                addTitle(activity.getString(
                                    R.string.invest_gift_not_eligible_title_with_asset_name,
                                    exception.assetDetail.asset.name)
                                    .toTextOf(), description = styledOrPlain(giftError.reason.descriptionRes))
                                button(styledOrPlain(R.string.invest_gift_not_eligible_navigate_asset), isPrimary = true) {
                                    openAssetDetails(activity, AssetDetailsNavigationParams.ParamsWithAsset(
                                        exception.assetDetail.asset,
                                        InvestTracker.Reason.SPONSORSHIP))
                                    activity.finish()
                                }
                            }
                            dismissible = false
                        }.also { it.showIfEnabled(activity) }
                    }
                }
            }
            else -> {
                // Fallback for exceptions without asset details. The toast is shown first,
                // registered users are sent to the interstitial, and the activity is finished in
                // every case.
                activity.showToastResId(R.string.trading_gift_stock_error_toast)
                if (investmentRegistrationStateManager.state == InvestmentRegistrationState.REGISTERED) {
                    navigateToInit(activity)
                }
                activity.finish()
            }
        }
    }

    /**
     * Builds the checkpoint intent up front but starts it only when the welcoming carousel is
     * skipped. Otherwise it opens the welcoming screen, directed to CHECKPOINTS, with the same
     * start reason.
     */
    fun startRegistration(
        context: Context,
        reason: AccountTrackingEvent.Reason = AccountTrackingEvent.Reason.OTHER,
        startRegistrationReason: InvestTrackingEvent.StartRegistrationReason = InvestTrackingEvent.StartRegistrationReason.OTHER,
        skipInit: Boolean = false,
        skipWelcoming: Boolean = false,
    ) {
        val studyIntent = context.intentFor<InvestmentCheckpointActivity>()
            .putExtra("PARAMS_WELCOMING", InvestmentCheckpointActivity.Params(startRegistrationReason))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Unlike shouldShowWelcoming, this check ignores registration state. An unseen carousel
        // shows welcoming even to a user already partway through registration, unless
        // skipWelcoming is set.
        if (shouldShowCarousel() && !skipWelcoming) {
            navigateToWelcoming(context, InvestmentWelcomingActivity.Direction.CHECKPOINTS, startRegistrationReason)
        } else {
            context.startActivity(studyIntent)
        }
    }

    override fun navigateToCheckpoints(
        context: Activity,
        reason: AccountTrackingEvent.Reason,
        skipInit: Boolean,
        skipWelcoming: Boolean,
    ) {
        // The interface form always uses the OTHER start-registration reason. Only the account
        // reason and the two skip flags come from the caller.
        startRegistration(context, reason, InvestTrackingEvent.StartRegistrationReason.OTHER, skipInit, skipWelcoming)
    }

    fun startRegistrationFlow(context: Context, startRegistrationReason: InvestTrackingEvent.StartRegistrationReason) {
        // Used below as the remediation callback, so the remediation flow's callback returns the
        // user to checkpoints.
        startRegistration(context,
            startRegistrationReason = startRegistrationReason,
            skipInit = true)
    }

    fun navigateToRegistrationErrorPopUp(
        context: BaseActivity,
        exception: Exception,
    ): Any {
        // A NeedKycRemediationError gets a popup whose button starts remediation with the invest
        // persona. When remediation calls back, the checkpoint flow restarts with reason OTHER.
        // Any other exception falls back to the options dialog with its defaults.
        return when (exception) {
            is NeedKycRemediationError -> {
                context.lydiaPopup {
                    addTitle(styledOrPlain(CoreR.string.investment_checkpoint_registration_error_need_remediation_title),
                        description = styledOrPlain(CoreR.string.investment_checkpoint_registration_error_need_remediation_description))
                    button(styledOrPlain(CoreR.string.investment_checkpoint_registration_error_need_remediation_cta),
                        isPrimary = false) {
                        remediationNavigator.navigateToRemediation(
                            context,
                            InvestKycPersonaRemediation,
                            KycInitTrackingParams("invest_flow"),
                            { _ ->
                                startRegistrationFlow(context, InvestTrackingEvent.StartRegistrationReason.OTHER)
                            })
                    }
                }.also { it.showIfEnabled(context.getAppCompatActivity()) }
            }
            else -> {
                context.showDialogWithOptions()
            }
        }
    }

    private fun openKycFlow(context: Context) {
        // Callers must pass a FragmentActivity, because the cast throws ClassCastException for any
        // other Context.
        kycNavigator.navigateToKyc(context as FragmentActivity, KycInitTrackingParams("invest_flow"))
    }

    fun openAssetDetails(context: Context, assetDetailsNavigationParams: AssetDetailsNavigationParams) {
        val intent = context.intentFor<InvestmentAssetDetailsActivity>()
            .putExtra("PARAMS_ASSET_DETAILS", assetDetailsNavigationParams)
        // CLEAR_TOP returns to a details screen already in the back stack instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    fun startTrade(
        context: Context,
        asset: InvestmentAsset,
        tradeType: InvestmentTrade.TradeType,
        reason: InvestTracker.Reason,
        amount: Float = 0f,
        existingAssetDetails: InvestmentAssetDetails? = null,
    ) {
        // The click is tracked before the navigation decision, so it is recorded even when the
        // result is KYC, the disabled-asset sheet or asset details. The dividend per share is null
        // when no existing details were passed.
        investTracker.trackAssetTradeClicked(tradeType, reason, asset, existingAssetDetails?.assetDetail?.extraData?.dividendPerShare)
        // The summary route needs a lifecycle scope. If the context does not resolve to an
        // AppCompatActivity, nothing opens, although the click was already tracked.
        context.getAppCompatActivity()?.let {
            navigateToSummary(context, asset, reason, tradeType, amount, existingAssetDetails, it.lifecycleScope)
        }
    }

    /**
     * Picks the destination of a trade request from the registration state and the asset's flags.
     * Example: state REGISTERED, tradeType SELL, asset not enabled for back shows the disabled
     * sheet. State PENDING with any asset opens asset details carrying the trade type.
     */
    private fun navigateToSummary(
        context: Context,
        asset: InvestmentAsset,
        reason: InvestTracker.Reason,
        tradeType: InvestmentTrade.TradeType,
        amount: Float,
        existingAssetDetails: InvestmentAssetDetails?,
        scope: CoroutineScope,
    ) {
        // Runs in the activity's lifecycleScope, so it is cancelled if that activity is destroyed
        // first.
        scope.launch {
            val state = investmentRegistrationStateManager.state
            // NOT_STARTED and PENDING go to asset details. Every other state reaches the checks
            // below.
            if (state != InvestmentRegistrationState.NOT_STARTED && state != InvestmentRegistrationState.PENDING) {
                if (state == InvestmentRegistrationState.PENDING_WITH_KYC_PENDING) {
                    openKycFlow(context)
                } else if (!asset.isEnabledForTrade() && tradeType == InvestmentTrade.TradeType.BUY ||
                    !asset.isEnabledForBack() && tradeType == InvestmentTrade.TradeType.SELL
                ) {
                    // && binds tighter than ||, so this branch runs for BUY on an asset not
                    // enabled for trade, or SELL on one not enabled for back. A SELL on an asset
                    // disabled only for trade still goes on to the summary.
                    displayBottomSheetAssetDisableForTradeType(context, asset, tradeType)
                } else {
                    // The extra key is resolved at runtime through O.a. The summary gets the
                    // asset, trade type, reason, amount (0 by default) and any preloaded details
                    // in one Params object.
                    context.startActivity(context.intentFor<SummaryViewInvestActivity>(
                        O.a(19384) to SummaryViewInvestActivity.Params(asset, tradeType, reason, amount, existingAssetDetails)))
                }
            } else {
                openAssetDetails(context, AssetDetailsNavigationParams.ParamsWithAsset(asset, reason, tradeType))
            }
        }
    }

    fun openKeyFigures(context: Context) {
        context.startActivity(Intent(context,
            InvestmentKeyFiguresActivity::class.java))
    }

    fun openAssetHistory(
        context: Context,
        assetId: String? = null,
        assetType: InvestmentHistoryAssetType = InvestmentHistoryAssetType.TRANSACTIONS,
    ) {
        // The history type is sent as its value property, not as the enum itself, and assetId may
        // be null.
        context.startActivity(context.intentFor<InvestmentHistoryActivity>("ASSET_ID" to assetId, "ASSET_TYPE" to assetType.value))
    }

    fun openCollectionUniverse(context: Context, collection: InvestmentAssetCollection) {
        // Both collection entry points open the same screen under the same extra key. This one
        // passes the full collection; openCollectionById passes only an id and is used by the
        // DIVIDENDS deep link.
        context.startActivity(context.intentFor<InvestmentCollectionsUniverseActivity>("COLLECTION_ITEM_PARAM" to
                CollectionUniverseNavigationParams.ParamsWithCollection(collection)
        ))
    }

    fun openUniverse(context: Context, type: InvestmentAsset.Type) {
        context.startActivity(context.intentFor<InvestmentUniverseActivity>("UNIVERSE_TYPE" to type))
    }

    fun openAllDividends(context: Context) {
        context.startActivity(context.intentFor<InvestmentAllDividendsActivity>())
    }

    fun openCollectionById(context: Context, collectionId: String) {
        context.startActivity(context.intentFor<InvestmentCollectionsUniverseActivity>("COLLECTION_ITEM_PARAM" to
                CollectionUniverseNavigationParams.ParamsWithCollectionId(collectionId)
        ))
    }

    /**
     * Runs one checkpoint step. TERMS and INFORMATION set onLoading(true) and fetch data first,
     * and only their error paths call onLoading(false), so this method does not clear it on
     * success. PROFILE loads member info without touching onLoading. IDENTITY tracks the KYC start
     * and then opens KYC.
     */
    fun navigateToCheckPoint(
        context: BaseActivity,
        checkpointType: InvestmentCheckpointType,
        onLoading: (Boolean) -> Unit,
    ) {
        // Shared error path for the branches that fetch data. It is also passed to the
        // appropriateness flow, which calls it when its own fetch fails.
        val onComplete = { onLoading(false) }

        when (checkpointType) {
            InvestmentCheckpointType.TERMS -> {
                onLoading(true)
                // On success, the terms sheet is shown through the activity's support fragment
                // manager, tagged with its class simple name.
                getInvestmentTerms.executeWithCallbacks(
                    onSuccess = {
                        InvestTermsBottomSheetFragment.newInstance(it).show(
                            context.supportFragmentManager,
                            InvestTermsBottomSheetFragment::class.java.simpleName
                        )
                    },
                    onError = {
                        onComplete()
                    }
                )
            }
            InvestmentCheckpointType.INFORMATION -> {
                onLoading(true)
                // Only questions flagged isAml are forwarded. An empty filtered list still opens
                // the confirmation screen.
                getInvestmentQuestions.executeWithCallbacks(
                    onSuccess = {
                        context.startActivity(context.intentFor<InvestmentConfirmInformationsActivity>(
                            "AML_QUESTIONS_PARAMS" to it.filter(InvestmentQuestion::isAml)))
                    },
                    onError = {
                        onComplete()
                    }
                )
            }
            InvestmentCheckpointType.PROFILE -> {
                // A missing member (orNull gives null) or any state other than VERIFIED shows the
                // not-KYC sheet instead of the questionnaire.
                getOptionalMemberInfoSingle.executeWithFunctions(
                    onSuccess = {
                        if (it.orNull()?.verifiedState == MemberVerifiedState.VERIFIED) {
                            navigateToAppropriatenessQuestions(context, onComplete = onComplete)
                        } else {
                            navigateToNotKYCBottomSheet(context)
                        }
                    },
                )
            }
            InvestmentCheckpointType.IDENTITY -> {
                // The KYC start is tracked before the flow opens, so it is counted even if the
                // cast in openKycFlow fails.
                investTracker.trackKycFlowStarted()
                openKycFlow(context)
            }
        }
    }

    /**
     * Fetches the questions and opens the profile questionnaire for result with only the
     * appropriateness questions. onNext runs from the result callback and onComplete runs only on
     * a fetch error. The flow is passed as its enum name.
     */
    fun navigateToAppropriatenessQuestions(
        activity: BaseActivity,
        flow: AppropriatenessFlow = AppropriatenessFlow.ONBOARDING,
        onNext: () -> Unit = {},
        onComplete: () -> Unit = {},
    ) {
        getInvestmentQuestions.executeWithCallbacks(onSuccess = {
            val studyIntent = Intent(activity, InvestmentProfileActivity::class.java)
                .putExtra("AWARENESS_QUESTIONS_REMINDER", flow.name)
                .putParcelableArrayListExtra("AWARENESS_QUESTIONS_PARAMS",
                    arrayListOf(*it.filter(InvestmentQuestion::isAppropriateness).toTypedArray()))
            activity.startActivityForResultWithIntent(studyIntent) { onNext() }
        },
            onError = {
                onComplete()
            })
    }

    /**
     * True until the carousel-seen preference is written; a missing key counts as not seen.
     */
    fun shouldShowCarousel() = !preferences.getBoolean("INVEST_HAS_SEEN_CAROUSEL", false)

    /**
     * Welcoming is shown only to users who have not started registration and have not seen the
     * carousel.
     */
    fun shouldShowWelcoming() =
        investmentRegistrationStateManager.state == InvestmentRegistrationState.NOT_STARTED && shouldShowCarousel()

    private fun navigateToWelcoming(
        context: Context,
        direction: InvestmentWelcomingActivity.Direction? = null,
        reason: InvestTrackingEvent.StartRegistrationReason? = null,
        onSuccess: () -> Unit = {},
    ) {
        // Both direction and reason may be null when the defaults are used.
        val intentParams = "PARAMS_WELCOMING" to InvestmentWelcomingActivity.Params(direction, reason)
        val activity = context.getAppCompatActivity()
        // With an AppCompatActivity, welcoming is started for result and onSuccess runs from that
        // callback. Otherwise it is started plainly and onSuccess is never called.
        if (activity != null) {
            activity.startActivityForResult<InvestmentWelcomingActivity>(intentParams) { onSuccess() }
        } else {
            context.startActivity(context.intentFor<InvestmentWelcomingActivity>(intentParams))
        }
    }

    fun showDividendDetailBottomSheet(
        context: Context,
        investmentDividend: InvestmentDividend,
        isNavigateToAssetAvailable: Boolean,
    ) {
        // The details item receives the dividend, the navigate-to-asset flag, this navigator and
        // the sheet itself as constructor arguments.
        LydiaBottomSheet.create(
            context,
            CoreR.style.CustomBottomSheetTheme_Rounded
        ).apply {
            addItem(
                DividendDetailsItem(R.layout.invest_trade_dividend_details_bottom_sheet,
                    context,
                    investmentDividend,
                    isNavigateToAssetAvailable,
                    this@InvestmentNavigatorImpl,
                    this))
        }.show()
    }

    /**
     * The follow intent is built before the checks but started only once the flags and
     * registration pass and the preference whose key comes from O.a is set. While that preference
     * is unset, the social interstitial opens instead with the same reason and connection id.
     */
    fun openSocialFollow(context: Context, reason: InvestTracker.Reason? = null, connectionId: String? = null) {
        val intent = context.intentFor<InvestmentSocialFollowActivity>("CONNECTION_ID" to connectionId).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        checkSocialOpenedAndRegistered(context, checkRegistered = true) {
            if (!preferences.getBoolean(O.a(8986), false)) {
                // initSocial checks the flags again but not registration, which has already passed
                // here.
                initSocial(context, reason = reason, connectionId = connectionId)
            } else {
                context.startActivity(intent)
            }
        }
    }

    fun openSocialShareQrCode(context: Context) {
        context.startActivity(context.intentFor<InvestmentSocialShareQRCodeActivity>())
    }

    fun openSocialQrScan(context: Context) {
        context.startActivity(context.intentFor<InvestmentSocialQRCodeScanActivity>())
    }

    fun navigateToConnectionFromResult(
        context: Context,
        connectionResult: Result<InvestmentSocialMember.InvestmentSocialFollowingMember>,
    ) {
        // Success shows a popup with the member's display name that offers to open their
        // portfolio. Of the errors, only an expired connection is handled, with an offer of a new
        // QR scan. Any other error, and Loading, shows nothing.
        when (connectionResult) {
            is Result.Success -> {
                context.lydiaPopup {
                    addTitle(context.getString(R.string.invest_social_follow_connection_success_popup_title,
                        connectionResult.data.displayName).toTextOf(),
                        description = styledOrPlain(R.string.invest_social_follow_connection_success_popup_description))
                    button(styledOrPlain(R.string.invest_social_follow_connection_success_popup_display_portfolio),
                        isPrimary = true) {
                        // The portfolio screen is started before the popup is dismissed, from
                        // inside the button's scope.
                        openSocialPortfolio(context, connectionResult.data)
                        dismiss()
                    }
                    addButton(styledOrPlain(R.string.invest_social_follow_connection_success_popup_close))
                }.showIfEnabled(context.getAppCompatActivity())
            }
            is Result.Error -> {
                when (connectionResult.exception) {
                    is InvestmentSocialError.InvestSocialConnectionExpiredError -> {
                        context.lydiaPopup {
                            addTitle(styledOrPlain(R.string.invest_social_follow_connection_expired_popup_title),
                                description = styledOrPlain(R.string.invest_social_follow_connection_expired_popup_description))
                            button(styledOrPlain(R.string.invest_social_follow_connection_expired_scan),
                                isPrimary = true) {
                                openSocialQrScan(context)
                                dismiss()
                            }
                            addButton(styledOrPlain(R.string.invest_social_follow_connection_expired_close))
                        }.showIfEnabled(context.getAppCompatActivity())
                    }
                }
            }
            Result.Loading -> Unit
        }
    }

    fun navigateToRemoveSocialFollowPopup(
        context: Context,
        follower: InvestmentSocialMember,
        onConfirm: () -> Unit,
    ) {
        context.lydiaPopup {
            // The description depends on whether the member is a follower or a member being
            // followed, and is filled with their display name.
            val descriptionRes = when (follower) {
                is InvestmentSocialMember.InvestmentSocialFollowerMember ->
                    R.string.invest_social_unfollow_follower_description
                is InvestmentSocialMember.InvestmentSocialFollowingMember ->
                    R.string.invest_social_unfollow_following_description
            }
            addTitle(styledOrPlain(R.string.invest_social_unfollow_title),
                description = context.getString(descriptionRes, follower.displayName).toTextOf())
            // onConfirm runs before the popup is dismissed; the cancel button only closes it.
            button(styledOrPlain(R.string.invest_social_unfollow_confirm), isPrimary = false) {
                onConfirm()
                dismiss()
            }
            addButton(styledOrPlain(R.string.invest_social_unfollow_cancel))
        }.showIfEnabled(context.getAppCompatActivity())
    }

    fun openSocialPortfolio(context: Context, followingMember: InvestmentSocialMember.InvestmentSocialFollowingMember) {
        context.startActivity(context.intentFor<InvestmentSocialPortfolioActivity>("PARAMS" to InvestmentSocialPortfolioActivity.Params(followingMember)))
    }

    private fun initSocial(
        context: Context,
        reason: InvestTracker.Reason? = null,
        connectionId: String? = null,
        forceRedirectToSharing: Boolean = false,
        autoGenerateSharingLink: Boolean = false,
    ) {
        // Always passes checkRegistered = false, so unregistered users reach the interstitial once
        // both feature flags are on.
        checkSocialOpenedAndRegistered(context, false) {
            context.startActivity(context.intentFor<InvestmentSocialInterstitial>("CONNECTION_ID" to connectionId,
                        "REASON_PARAM" to reason,
                        "FORCE_REDIRECT_TO_SOCIAL_SHARING" to forceRedirectToSharing,
                        "AUTO_GENERATE_SHARING_LINK" to autoGenerateSharingLink))
        }
    }

    /**
     * Gate shared by every social entry point. The invest flag is checked before the social flag,
     * and each failure shows its own unavailable popup and stops. Registration is checked only
     * after that, and only when checkRegistered is set. Example: both flags on, state PENDING,
     * checkRegistered true: the register popup shows and block never runs.
     */
    fun checkSocialOpenedAndRegistered(context: Context, checkRegistered: Boolean, block: () -> Unit) {
        if (!ensureInvestEnabled(context)) return
        if (!ensureSocialEnabled(context)) return

        if (investmentRegistrationStateManager.state != InvestmentRegistrationState.REGISTERED && checkRegistered) {
            context.lydiaPopup {
                addTitle(styledOrPlain(R.string.invest_social_follow_need_register_popup_title),
                    description = styledOrPlain(R.string.invest_social_follow_need_register_popup_description))
                button(styledOrPlain(R.string.invest_social_follow_need_register_popup_register_cta),
                    isPrimary = true) {
                    // Registration starts with reason SOCIAL_TRADING, and then the popup is
                    // dismissed.
                    startRegistration(context, AccountTrackingEvent.Reason.SOCIAL_TRADING)
                    dismiss()
                }
                addButton(styledOrPlain(R.string.invest_social_follow_need_register_popup_register_cancel))
            }.showIfEnabled(context.getAppCompatActivity())
        } else {
            block()
        }
    }

    /**
     * Shown when a profile checkpoint is requested by a member who is not VERIFIED. Its single OK
     * button only dismisses it.
     */
    private fun navigateToNotKYCBottomSheet(activity: BaseActivity) {
        val builder = ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.CENTER, true, true, false)
        builder.withTitle(activity.getString(R.string.investment_not_kyc_bs_title))
        builder.withDescription(activity.getString(R.string.investment_not_kyc_bs_description))
        builder.addPrimaryButton(activity.getString(CoreR.string.ok)) {
            builder.dismiss()
        }
        builder.show()
    }

    /**
     * Returns false after showing the unavailable popup, so callers must stop as soon as they get
     * false.
     */
    private fun ensureInvestEnabled(context: Context): Boolean {
        if (!flippingState.isFeatureEnabled(InvestmentAccountFlipping)) {
            context.lydiaPopup {
                addTitle(styledOrPlain(R.string.invest_feature_unavailable_empty_state_title),
                    description = styledOrPlain(R.string.invest_feature_unavailable_empty_state_description))
                addButton(text = styledOrPlain(CoreR.string.ok))
            }.showIfEnabled(context.getAppCompatActivity())
            return false
        }
        return true
    }

    /**
     * Same contract as ensureInvestEnabled, applied to the social trading flag.
     */
    private fun ensureSocialEnabled(context: Context): Boolean {
        if (!flippingState.isFeatureEnabled(SocialTradingFlipping)) {
            context.lydiaPopup {
                addTitle(styledOrPlain(R.string.invest_social_feature_unavailable_title),
                    description =
                    styledOrPlain(R.string.invest_social_feature_unavailable_description))
                addButton(text = styledOrPlain(CoreR.string.ok))
            }.showIfEnabled(context.getAppCompatActivity())
            return false
        }
        return true
    }

    /**
     * Branch order matters: the combined case is tested first, so an asset disabled both ways
     * shows the buy-and-sell message whatever the trade type. Example: BUY on an asset disabled
     * only for back matches no branch and returns without a sheet, though navigateToSummary never
     * sends that case here.
     */
    private fun displayBottomSheetAssetDisableForTradeType(
        context: Context,
        asset: InvestmentAsset,
        tradeType: InvestmentTrade.TradeType,
    ) {
        val (titleRes, descriptionRes) = when {
            !asset.isEnabledForBack() && !asset.isEnabledForTrade() -> {
                /* Back and Trade disabled */
                Pair(R.string.invest_asset_buy_and_sell_disabled_title,
                    R.string.invest_asset_buy_and_sell_disabled_description)
            }
            tradeType == InvestmentTrade.TradeType.SELL && !asset.isEnabledForBack() -> {
                /* Back disabled */
                Pair(R.string.invest_asset_sell_disabled_title,
                    R.string.invest_asset_sell_disabled_description)
            }
            tradeType == InvestmentTrade.TradeType.BUY && !asset.isEnabledForTrade() -> {
                /* Trade disabled */
                Pair(R.string.invest_asset_buy_disabled_title,
                    R.string.invest_asset_buy_disabled_description)
            }
            else -> {
                return
            }
        }

        LydiaBottomSheet.create(
            context,
            CoreR.style.CustomBottomSheetTheme_Rounded
        ).apply {
            // The item receives both resource ids, the sheet itself and the context.
            addItem(AssetDisabledItem(R.layout.invest_asset_disabled_bottom_sheet,
                titleRes,
                descriptionRes,
                this,
                context))
        }.show()
    }

    companion object
}
