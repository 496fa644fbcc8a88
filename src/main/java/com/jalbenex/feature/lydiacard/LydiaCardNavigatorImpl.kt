/*
 * Implements LydiaCardV2Navigator as an injected singleton that turns card-related requests into
 * activity starts, fragments, bottom sheets and popups. Several methods first fetch data through
 * the injected use cases (a card by id, the card list, an optional account) and navigate only
 * inside the success callback, so the screen opens asynchronously after the call returns. Card
 * screens are built by createLydiaCardIntent, which picks the order-status screen or the card
 * screen from the card's state, and navigateToLydiaCardActivity only chooses how to start that
 * intent. Two one-shot onboarding sheets are gated by boolean flags in SharedPreferencesManager,
 * and popups are shown only while the host activity is not finishing. Apart from those persisted
 * flags the class holds no mutable state.
 */
package com.jalbenex.feature.lydiacard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.usecase.GetOptionalActiveAccountById
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryLydiaCardFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.home.cardincentive.activites.CardIncentiveActivity
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.LydiaCardFirstCreationWidgetBottomSheetBinding
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.lydiacard.navigator.VirtualLydiaCardNavigator
import com.jalbenex.feature.lydiacard.network.usecase.GetCardById
import com.jalbenex.feature.lydiacard.network.usecase.GetLydiaCards
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalOrderStatusActivity
import com.jalbenex.feature.lydiacard.view.LydiaCardV2TermsAndConditionsActivity
import com.jalbenex.feature.lydiacard.view.VirtualLydiaCardInitActivity
import com.jalbenex.feature.lydiacard.view.activity.ContactlessInitActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivatedActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardChangeDefaultCardActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardHelpActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardLimitsActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewInitActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardRenewalActivatedSuccessActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardSetCodePinSuccessActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardSettingsActivity
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivity
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardUpdateLimitBottomSheetFragment
import com.jalbenex.feature.lydiacard.view.fragment.LydiaCardsPageFragment
import com.jalbenex.feature.lydiacard.view.fragment.LydiaPayBottomSheetFragment
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import app.strings.O
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Held as a singleton and keeps no per-screen state, which is why every method receives the
 * Context or activity it works on as a parameter.
 */
@Singleton
class LydiaCardNavigatorImpl @Inject constructor(
    private val getCardById: GetCardById,
    private val getLydiaCardV2: GetLydiaCards,
    private val getOptionalActiveAccountById: GetOptionalActiveAccountById,
    private val preferencesManager: SharedPreferencesManager,
    private val historyNavigator: HistoryNavigator,
) : LydiaCardV2Navigator {

    /**
     * Returns a new fragment on each call; the caller is responsible for attaching it.
     */
    override fun createCardsPageFragment(): LydiaCardsPageFragment = LydiaCardsPageFragment()

    /**
     * Fills the caller's Intent in place and returns that same object, so extras or flags already
     * set on it are kept. A physical card that is not yet usable goes to the order-status screen
     * with only the card in its Params. Every other card goes to LydiaCardActivity with all flags
     * packed into Params, including any non-physical card whatever its usability.
     */
    override fun createLydiaCardIntent(
        context: Context,
        lydiaCard: LydiaCardV2,
        intent: Intent,
        displayPan: Boolean,
        copyNumbersPan: Boolean,
        vCardCreated: Boolean,
        isComingFromCardWidget: Boolean,
        skipInitialSecureTunnel: Boolean,
        navigateToPin: Boolean,
        navigateToCardLimits: Boolean,
        cardOrderOrigin: CardOrderOrigin?,
    ): Intent {
        // Example: isPhysical = true and isUsable = false selects the order-status screen and
        // ignores displayPan, navigateToPin and the other flags; isPhysical = false always takes
        // the else branch.
        if (lydiaCard.isPhysical && !lydiaCard.isUsable) {
            intent.setClass(context, LydiaCardV2PhysicalOrderStatusActivity::class.java)
            intent.putExtra(
                "PARAMS",
                LydiaCardV2PhysicalOrderStatusActivity.Params(lydiaCard)
            )
        } else {
            intent.setClass(context, LydiaCardActivity::class.java)
            // Stored inverted: skipInitialSecureTunnel = false puts true under
            // PARAM_SECURE_TUNNEL, while Params below carries the flag un-inverted, so the two
            // values always disagree.
            intent.putExtra("PARAM_SECURE_TUNNEL", !skipInitialSecureTunnel)
            intent.putExtra(
                "PARAMS_LYDIA_CARD",
                LydiaCardActivity.Params(
                    card = lydiaCard,
                    isComingFromCardWidget = isComingFromCardWidget,
                    navigateToPin = navigateToPin,
                    fromVirtualCardCreation = vCardCreated,
                    displayPan = displayPan,
                    copyNumbers = copyNumbersPan,
                    skipInitialSecureTunnel = skipInitialSecureTunnel,
                    navigateToCardLimits = navigateToCardLimits,
                    cardOrderOrigin = cardOrderOrigin
                )
            )
        }
        return intent
    }

    /**
     * Both branches build the same intent through createLydiaCardIntent and differ only in how it
     * is started, chosen by whether a request code is given.
     */
    override fun navigateToLydiaCardActivity(
        context: Context,
        lydiaCard: LydiaCardV2,
        intent: Intent,
        displayPan: Boolean,
        copyNumbersPan: Boolean,
        requestCode: Int?,
        vCardCreated: Boolean,
        navigateToPin: Boolean,
        isComingFromCardWidget: Boolean,
        skipInitialSecureTunnel: Boolean,
        navigateToCardLimits: Boolean,
        cardOrderOrigin: CardOrderOrigin?,
    ) {
        // With no request code any Context can start the activity. With a request code the context
        // must resolve to an AppCompatActivity, because the result of getAppCompatActivity is
        // non-null-asserted before startActivityForResult.
        if (requestCode == null) {
            context.startActivity(
                createLydiaCardIntent(
                    context = context,
                    lydiaCard = lydiaCard,
                    intent = intent,
                    displayPan = displayPan,
                    copyNumbersPan = copyNumbersPan,
                    vCardCreated = vCardCreated,
                    isComingFromCardWidget = isComingFromCardWidget,
                    skipInitialSecureTunnel = skipInitialSecureTunnel,
                    navigateToPin = navigateToPin,
                    navigateToCardLimits = navigateToCardLimits,
                    cardOrderOrigin = cardOrderOrigin
                )
            )
        } else {
            (context.getAppCompatActivity()!!).startActivityForResult(
                createLydiaCardIntent(
                    context = context,
                    lydiaCard = lydiaCard,
                    intent = intent,
                    displayPan = displayPan,
                    copyNumbersPan = copyNumbersPan,
                    vCardCreated = vCardCreated,
                    isComingFromCardWidget = isComingFromCardWidget,
                    skipInitialSecureTunnel = skipInitialSecureTunnel,
                    navigateToCardLimits = navigateToCardLimits,
                    cardOrderOrigin = cardOrderOrigin,
                    navigateToPin = navigateToPin
                ),
                requestCode
            )
        }
    }

    /**
     * Opens LydiaCardV2PhysicalActivateActivity with the card under PARAM_LYDIA_CARD.
     * navigateToCardBlock reuses this for every design except DUO_RIGHT.
     */
    override fun navigateToCardHome(context: Context, lydiaCard: LydiaCardV2) {
        context.startActivity<LydiaCardV2PhysicalActivateActivity>(
            "PARAM_LYDIA_CARD" to lydiaCard
        )
    }

    override fun navigateToContactlessInit(
        context: Context,
        emitterId: String?,
        emitterType: String?,
        trackingReason: String?,
        virtualCardDesign: Design?,
        cardOrderOrigin: CardOrderOrigin?,
        source: String?,
        contactLessProvider: LydiaCardContactlessProvider?,
        cardV2: LydiaCardV2?,
    ) {
        // Every argument is passed through as an extra, nulls included. The keys "reason" and
        // "Source" do not follow the PARAM_ naming and must match exactly what
        // ContactlessInitActivity reads.
        context.startActivity<ContactlessInitActivity>(
            "PARAM_CARD_ORDER_ORIGIN" to cardOrderOrigin,
            "PARAM_EMITTER_ID" to emitterId,
            "PARAM_EMITTER_TYPE" to emitterType,
            "PARAM_VIRTUAL_CARD_DESIGN" to virtualCardDesign,
            "PARAM_CONTACT_LESS_PROVIDER" to contactLessProvider,
            "PARAM_PHYSICAL_CARD" to cardV2,
            "reason" to trackingReason,
            "Source" to source
        )
    }

    override fun navigateToCardPreview(context: Context, card: LydiaCardV2) {
        // Wraps the card in LydiaCardHelpActivity.Params under "PARAMS".
        context.startActivity<LydiaCardHelpActivity>("PARAMS" to LydiaCardHelpActivity.Params(card))
    }

    override
    /**
     * Launches the limits screen through InlineActivityResult, so the result arrives in the
     * listener below rather than in the host's onActivityResult. The Params carry the velocity tab
     * to open and whether the card is physical.
     */
    fun navigateToLydiaCardLimitsActivity(
        activity: BaseActivity,
        lydiaCard: LydiaCardV2,
        openVelocityTab: LydiaCardV2LimitVelocity,
        onLimitsUpdated: (() -> Unit)?,
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(activity.intentFor<LydiaCardLimitsActivity>("PARAMS" to LydiaCardLimitsActivity.Params(openVelocityTab, lydiaCard.isPhysical)), null),
            object : ActivityResultListener {
                override
                // A failed launch never calls onLimitsUpdated.
                fun onFailed(result: Result?) {
                    result?.data
                }

                override
                fun onSuccess(result: Result?) {
                    // onLimitsUpdated runs only for a non-null result with RESULT_OK. A cancelled
                    // screen or a null result leaves the caller unnotified, and a null callback
                    // turns success into a no-op.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onLimitsUpdated?.invoke()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Without an account id the init screen starts at once with null emitter extras. With one, the
     * start waits for the account lookup below.
     */
    override fun navigateToVirtualLydiaCardInitActivity(
        context: Context,
        source: String?,
        reason: String?,
        openBottomSheet: Boolean,
        sourceAccountId: Long?,
        cardOrderOrigin: CardOrderOrigin?,
    ) {
        if (sourceAccountId == null) {
            startVirtualLydiaCardInitActivity(context, source, reason, openBottomSheet, cardOrderOrigin, sourceAccountId)
            return
        }
        // Asynchronous: the screen opens only in the success callback. The account's meansCode
        // becomes the emitter type and its label the emitter id. If the Optional is empty, both
        // are null and the screen still opens.
        getOptionalActiveAccountById.executeWithCallbacks(GetOptionalActiveAccountById.Params(sourceAccountId), {
            startVirtualLydiaCardInitActivity(
                context, source, reason, openBottomSheet, cardOrderOrigin, sourceAccountId,
                emitterType = it.orNull()?.meansCode,
                emitterId = it.orNull()?.label
            )
        })
    }

    private
    /**
     * Shared starter for both branches above; emitter values default to null for the path with no
     * account id. The order-origin key here is CARD_ORDER_ORIGIN, while ContactlessInit uses
     * PARAM_CARD_ORDER_ORIGIN, so each screen must read its own key.
     */
    fun startVirtualLydiaCardInitActivity(
        context: Context,
        source: String?,
        reason: String?,
        openBottomSheet: Boolean,
        cardOrderOrigin: CardOrderOrigin?,
        sourceAccountId: Long?,
        emitterType: String? = null,
        emitterId: String? = null,
    ) {
        context.startActivity<VirtualLydiaCardInitActivity>(
            "Source" to source,
            "reason" to reason,
            "PARAM_OPEN_BOTTOM_SHEET" to openBottomSheet,
            "PARAM_EMITTER_TYPE" to emitterType,
            "PARAM_EMITTER_ID" to emitterId,
            "CARD_ORDER_ORIGIN" to cardOrderOrigin,
            "PARAM_ACCOUNT" to sourceAccountId
        )
    }

    /**
     * Shows the limit bottom sheet on the activity's support FragmentManager, tagged with the
     * fragment's simple class name.
     */
    override fun navigateToLiquidityInfo(context: BaseActivity, limit: LydiaCardV2Limit) {
        LydiaCardUpdateLimitBottomSheetFragment.newInstance(limit).show(
            context.supportFragmentManager,
            LydiaCardUpdateLimitBottomSheetFragment::class.simpleName
        )
    }

    override fun navigateToCardInfo(activity: BaseActivity, card: LydiaCardV2) {
        // The extra key is lowercase "params", unlike the "PARAMS" used by the other screens here.
        activity.startActivity<LydiaCardRenewalActivatedSuccessActivity>(
            "params" to LydiaCardRenewalActivatedSuccessActivity.Params(card)
        )
    }

    override fun navigateToCardSecurity(activity: BaseActivity, cardId: String) {
        // Fetches the card by id and only then opens the card screen with navigateToCardLimits =
        // true. The other arguments take the defaults declared on the interface.
        getCardById.executeWithFunctions(cardId,
            onSuccess = {
                navigateToLydiaCardActivity(activity, it, navigateToCardLimits = true)
            }
        )
    }

    override fun navigateToCardSetup(context: Context, card: LydiaCardV2) {
        // Always opens the order-status screen, whether or not the card is usable, unlike
        // createLydiaCardIntent, which checks isUsable.
        context.startActivity<LydiaCardV2PhysicalOrderStatusActivity>("PARAMS" to LydiaCardV2PhysicalOrderStatusActivity.Params(card))
    }

    override fun navigateToCardDetails(context: Context, cardId: String) {
        // Fetches the card and continues only for LydiaCardType.PHYSICAL; any other type produces
        // no navigation. A fresh Intent is used with navigateToPin = true. A physical card that is
        // not usable still lands on the order-status screen, because createLydiaCardIntent routes
        // it there.
        getCardById.executeWithFunctions(cardId,
            onSuccess = {
                if (it.type == LydiaCardType.PHYSICAL) {
                    context.startActivity(
                        createLydiaCardIntent(
                            context,
                            it,
                            Intent(),
                            displayPan = false,
                            copyNumbersPan = false,
                            vCardCreated = false,
                            isComingFromCardWidget = false,
                            skipInitialSecureTunnel = false,
                            navigateToPin = true
                        )
                    )
                }
            }
        )
    }

    /**
     * Decides between the virtual-card-type bottom sheet and the init screen from the user's
     * current cards. When the sheet is used, the chosen VirtualCardType goes to the callback and
     * no init screen is started here.
     */
    override fun navigateToVirtualLydiaCardInitActivityIfNeeded(
        context: Context,
        source: String?,
        reason: String?,
        cardOrderOrigin: CardOrderOrigin?,
        sourceAccountId: Long?,
        onVirtualCardTypeSelectedFromBottomSheet: (VirtualCardType) -> Unit,
    ) {
        // Counts cards flagged isVirtualOrEphemeral. Example: cards [physical, ephemeral] give a
        // count of 1, so the sheet opens; [physical] gives 0, so the init screen opens. The
        // openBottomSheet argument is left to the interface default.
        getLydiaCardV2.executeWithCallbacks(
            onSuccess = { cards ->
                val ephemeralCardsCount = cards.count { card -> card.isVirtualOrEphemeral }
                if (ephemeralCardsCount > 0) {
                    VirtualLydiaCardNavigator.openCreateVCardBottomSheet(context, onVCardSelected = { type -> onVirtualCardTypeSelectedFromBottomSheet(type) })
                } else {
                    navigateToVirtualLydiaCardInitActivity(context, source, reason, sourceAccountId = sourceAccountId, cardOrderOrigin = cardOrderOrigin)
                }
            },
            onError = {
                // we didn't receive any card
                navigateToVirtualLydiaCardInitActivity(context, source, reason, sourceAccountId = sourceAccountId, cardOrderOrigin = cardOrderOrigin)
            }
        )
    }

    /**
     * Opens the contactless init screen, keeping virtualCardDesign only when the user owns a
     * physical card with that same design; otherwise the design is replaced by null.
     */
    override fun navigateToContactLessInitWithCheckCard(
        context: Context,
        emitterId: String?,
        emitterType: String?,
        trackingReason: String?,
        virtualCardDesign: Design?,
        cardOrderOrigin: CardOrderOrigin?,
        source: String?,
    ) {
        // Example: asking for design X when only a virtual card of design X exists gives
        // hasPhysicalCard = false, so null is sent. contactLessProvider and cardV2 are not passed
        // and take their defaults.
        getLydiaCardV2.executeWithCallbacks(onSuccess = {
            val hasPhysicalCard = it.any { card -> card.isPhysical && card.design == virtualCardDesign }
            if (hasPhysicalCard) {
                navigateToContactlessInit(context, emitterId, emitterType, trackingReason, virtualCardDesign, cardOrderOrigin, source)
            } else {
                navigateToContactlessInit(context, emitterId, emitterType, trackingReason, null, cardOrderOrigin, source)
            }
        })
    }

    override fun navigateToCardNumbersChoice(
        context: Context,
        onSeeCardDetails: () -> Unit,
        onCopyCardNumbers: () -> Unit,
    ) {
        // One-shot: while IS_FIRST_CREATION_FROM_WIDGET is unset (read with default true), a sheet
        // offers card details or copying the numbers. Every later call only shows a toast.
        if (preferencesManager.getBoolean("IS_FIRST_CREATION_FROM_WIDGET", true)) {
            val bottomSheet =
                LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)
            bottomSheet.addItem(object : LydiaDialogItem.Custom(R.layout.lydia_card_first_creation_widget_bottom_sheet) {
                override fun onBindView(rootView: View?) {
                    // rootView is non-null-asserted when binding. Each CTA runs its own callback
                    // and then dismisses the sheet.
                    LydiaCardFirstCreationWidgetBottomSheetBinding.bind(rootView!!).apply {
                        moreDetailsCta.setOnClickListener { onSeeCardDetails(); bottomSheet.dismiss() }
                        copyNumbersCta.setOnClickListener { onCopyCardNumbers(); bottomSheet.dismiss() }
                    }
                }
            })
            // The flag is cleared before show(), so the sheet is not offered again even if the
            // user dismisses it without choosing.
            preferencesManager.putBoolean("IS_FIRST_CREATION_FROM_WIDGET", false, true)
            bottomSheet.show()
        } else {
            context.showToastResIdDefaults(R.string.lydia_card_control_internet_card_created_flash_title)
        }
    }

    override fun navigateToRenewCard(context: Context, cardToRenew: LydiaCardV2) {
        // Also reached from navigateToCardPinInput after the card is fetched.
        context.startActivity<LydiaCardRenewInitActivity>(
            "PARAM_LYDIA_CARD" to cardToRenew
        )
    }

    override fun navigateToProfileReason(activity: BaseActivity, reason: ProfileTrackerReason) {
        // Wraps the tracking reason in LydiaCardChangeDefaultCardActivity.Params.
        activity.startActivity<LydiaCardChangeDefaultCardActivity>("PARAMS" to LydiaCardChangeDefaultCardActivity.Params(reason))
    }

    override fun navigateToActivateCard(context: Context, onActivateCard: () -> Unit) {
        // The brand button dismisses the popup first and then runs onActivateCard; the close
        // button only dismisses.
        ElectrumPopupBuilder(context).apply {
            setTitle(context.getString(R.string.card_detail_delete_renewal_error_popup_title))
            setDescription(context.getString(R.string.card_detail_delete_renewal_error_popup_description))
            addBrandButton(text = context.getString(R.string.card_detail_delete_renewal_error_popup_activate), clickListener = {
                it.dismiss()
                onActivateCard()
            })
            closeButton(text = context.getString(R.string.card_detail_delete_renewal_error_popup_cancel), clickListener = { it.dismiss() })
            show()
        }
    }

    override fun navigateToCardBlock(context: Context, lydiaCard: LydiaCardV2) {
        // DUO_RIGHT cards go to the terms screen; every other design goes to navigateToCardHome.
        if (lydiaCard.design == Design.DUO_RIGHT) navigateToTermsAndConditions(context, lydiaCard) else navigateToCardHome(context, lydiaCard)
    }

    override fun navigateToCardChoice(activity: Activity, card: LydiaCardV2) {
        // Wraps the card in LydiaCardActivatedActivity.Params under "PARAMS".
        activity.startActivity<LydiaCardActivatedActivity>("PARAMS" to LydiaCardActivatedActivity.Params(card))
    }

    private fun navigateToTermsAndConditions(context: Context, lydiaCard: LydiaCardV2) {
        context.startActivity<LydiaCardV2TermsAndConditionsActivity>("PARAM_LYDIA_CARD" to lydiaCard)
    }

    override fun navigateToCardOnboarding(context: BaseActivity, onContinue: () -> Unit) {
        // One-shot like navigateToCardNumbersChoice, but keyed by
        // IS_FIRST_VIRTUAL_CARD_CREATION_EVER. On the first call onContinue runs only when the
        // primary button is tapped; the secondary button dismisses and opens a web view without
        // continuing. Later calls run onContinue immediately.
        if (preferencesManager.getBoolean("IS_FIRST_VIRTUAL_CARD_CREATION_EVER", true)) {
            val bottomSheet = ElectrumBottomSheetCustomBuilder(context, BottomSheetAlignment.CENTER, true, true, false)
            bottomSheet.withTitle(title = context.getString(R.string.virtual_card_creation_bottom_sheet_title))
            bottomSheet.withDescription(description = context.getString(R.string.virtual_card_creation_bottom_sheet_description))
            bottomSheet.addPrimaryButton(text = context.getString(R.string.virtual_card_creation_bottom_sheet_primary_button), clickListener = {
                bottomSheet.dismiss()
                onContinue()
            })
            bottomSheet.addSecondaryButton(text = context.getString(R.string.virtual_card_creation_bottom_sheet_secondary_button), clickListener = {
                bottomSheet.dismiss()
                context.openWebView(url = context.getString(R.string.lydia_pay_bottom_sheet_card_know_more_url))
            })
            bottomSheet.show()
            // Written right after show(), so the flag is cleared as soon as the sheet appears,
            // whichever button is tapped or none.
            preferencesManager.putBoolean("IS_FIRST_VIRTUAL_CARD_CREATION_EVER", false, true)
        } else {
            onContinue()
        }
    }

    /**
     * Despite the name, this ends in the renew flow with the fetched card.
     */
    override fun navigateToCardPinInput(context: Context, cardId: String) {
        val baseActivity = context as? BaseActivity
        // The progress indicator is driven only when the context is a BaseActivity. It is hidden
        // on both success and error, so it does not stay visible once the fetch ends.
        baseActivity?.syncProgressVisibility(true)
        getCardById.executeWithFunctions(
            cardId,
            onSuccess = {
                baseActivity?.syncProgressVisibility(false)
                navigateToRenewCard(context, it)
            },
            onError = { baseActivity?.syncProgressVisibility(false) }
        )
    }

    override fun navigateToCardPinSetup(context: Context, cardId: String) {
        // Fetches the card and opens its settings screen; openKeyboardOnNameInput takes its
        // interface default.
        getCardById.executeWithFunctions(cardId, {
            navigateToLydiaCardSettingsActivity(context, it)
        })
    }

    override fun navigateToCardIncentive(activity: BaseActivity, cardType: CardIncentiveType, amount: Float, payerName: String) {
        // Passes card type, amount and payer name to the incentive screen through Params.
        activity.startActivity<CardIncentiveActivity>("PARAMS" to CardIncentiveActivity.Params(cardType, amount, payerName))
    }

    override fun navigateToConfirmDialog(context: Context, onConfirm: () -> Unit) {
        // Builds the delete-card confirmation popup. The confirm button runs onConfirm, and the
        // cancel button is added through addButton.
        val popup = LydiaPopup.create(context, null)
        popup.addDrawable(R.drawable.ic_popup_dustbin)
        popup.addTitle(title = styledOrPlain(R.string.lydiacard_delete_card_popup_title), description = styledOrPlain(R.string.lydiacard_delete_card_popup_description))
        popup.addItem(
            LydiaDialogItem.Button(
                styledOrPlain(R.string.lydiacard_delete_card_popup_confirm_button).resolve(popup.context),
                false,
                Gravity.CENTER,
                true
            ).setOnClick {
                onConfirm()
            }
        )
        popup.addButton(text = styledOrPlain(R.string.lydiacard_delete_card_popup_cancel_button))
        // Only show while the hosting activity is still alive
        val activity = context.getAppCompatActivity()
        // A context with no AppCompatActivity counts as alive: null != true is true, so the popup
        // still shows. It is skipped only when the activity is finishing or the popup is already
        // showing.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun showInfoDialog(title: Int, description: Int, buttonTitle: Int, activity: BaseActivity, onSuccess: () -> Unit) {
        // Opens the PIN-success screen for result with the three string resource ids. onSuccess
        // runs only for a non-null RESULT_OK result, and failures and cancellations are dropped.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(activity.intentFor<LydiaCardSetCodePinSuccessActivity>("PARAMS" to LydiaCardSetCodePinSuccessActivity.Params(title, description, buttonTitle)), null),
            object : ActivityResultListener {
                override
                fun onFailed(result: Result?) {
                    result?.data
                }

                override
                fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onSuccess()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    override fun navigateToConfirmation(context: Context, onConfirm: () -> Unit) {
        // Reuses the shared popup below; the caller's onConfirm runs when the confirm button is
        // tapped.
        context.openSamsungPayPopUp(
            title = R.string.samsung_pay_update_popup_title,
            description = R.string.samsung_pay_update_popup_text,
            blueBtn = R.string.samsung_pay_update_button,
            onConfirm = onConfirm
        )
    }

    override fun navigateToLydiaCardHome(context: Context) {
        // Unlike the other two users of the shared popup, confirm here opens the URL returned by
        // O.a(22796) instead of calling back the caller.
        context.openSamsungPayPopUp(
            title = R.string.samsung_pay_fetch_app_popup_title,
            description = R.string.samsung_pay_fetch_app_popup_text_type_3,
            blueBtn = R.string.samsung_pay_update_button,
            onConfirm = { context.openUrl(O.a(22796)) }
        )
    }

    override fun navigateToVirtualCardType(
        context: BaseActivity,
        virtualCardType: VirtualCardType,
        emitterType: String?,
        emitterId: String?,
        source: String?,
        reason: String?,
        displayPan: Boolean,
        cardName: String?,
    ) {
        // Packs all arguments into Params for the pay bottom sheet and shows it on the activity's
        // support FragmentManager, tagged with the fragment's simple class name.
        val params =
            LydiaPayBottomSheetFragment.Params(virtualCardType, emitterType, emitterId, source, reason, displayPan, cardName)
        LydiaPayBottomSheetFragment.newInstance(params)
            .show(
                context.supportFragmentManager,
                LydiaPayBottomSheetFragment::class.simpleName
            )
    }

    override fun navigateToLydiaCardSettingsActivity(
        context: Context,
        lydiaCard: LydiaCardV2,
        openKeyboardOnNameInput: Boolean,
    ) {
        // Passes the card and whether to open the keyboard on the name input through
        // LydiaCardSettingsActivity.Params.
        context.startActivity<LydiaCardSettingsActivity>("PARAMS" to LydiaCardSettingsActivity.Params(lydiaCard, openKeyboardOnNameInput))
    }

    /**
     * Builds a two-choice bottom sheet, one button per device. Each button runs its own callback
     * and then dismisses the sheet.
     */
    override fun navigateToConfirmationChoice(context: Context, onConfirmWithPhone: () -> Unit, onConfirmWithWatch: () -> Unit) {
        val bottomSheet = LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)

        bottomSheet.apply {
            // The sheet opens expanded at content height. Because skipCollapsed is set, it has no
            // collapsed resting state between expanded and hidden.
            expandOnShow = true
            behavior.apply {
                isFitToContents = true
                skipCollapsed = true
            }
        }

        bottomSheet.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.samsung_pay_card_activate_phone).resolve(bottomSheet.context),
                false,
                Gravity.CENTER,
                false
            ).setOnClick {
                onConfirmWithPhone()
                bottomSheet.dismiss()
            }
        )
        bottomSheet.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.samsung_pay_card_activate_watch).resolve(bottomSheet.context),
                false,
                Gravity.CENTER,
                false
            ).setOnClick {
                onConfirmWithWatch()
                bottomSheet.dismiss()
            }
        )
        bottomSheet.show()
    }

    /**
     * Context extension shared by navigateToConfirmation, navigateToLydiaCardHome and
     * navigateToConfirmDelete. It builds a popup with a fixed icon, a title and description from
     * resource ids, a confirm button that runs onConfirm and then dismisses, and a cancel button.
     */
    private fun Context.openSamsungPayPopUp(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes blueBtn: Int,
        onConfirm: () -> Unit
    ) {
        val popup = LydiaPopup.create(this, null)
        popup.addDrawable(com.jalbenex.core.R.drawable.popup_icon_samsung_pay)
        popup.addTitle(title = StringOrRes.of(title), description = StringOrRes.of(description))
        popup.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(blueBtn).resolve(popup.context),
                true,
                Gravity.CENTER,
                false
            ).setOnClick {
                onConfirm()
                popup.dismiss()
            }
        )
        popup.addButton(text = StringOrRes.of(com.jalbenex.core.R.string.cancel))
        // Only show while the hosting activity is still alive
        val activity = getAppCompatActivity()
        // Same guard as navigateToConfirmDialog: the popup is skipped only when the hosting
        // activity is finishing or the popup is already showing.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    override fun navigateToCardActivity(activity: Activity, lydiaCardId: String) {
        // Opens history filtered to this single card id, payment movements only, in the DEBIT and
        // INTER scopes.
        historyNavigator.navigateToHistoryParams(
            activity,
            HistoryParams(
                historyUIType = HistoryParams.HistoryUIType.LydiaCard,
                historyFilters = HistoryFilters(
                    lydiaCardFilter = HistoryLydiaCardFilter(false, listOf(lydiaCardId)),
                    movementTypeFilter = HistoryMovementTypeFilter(false, listOf(HistoryMovementType.PAYMENT)),
                    movementScopeFilter = HistoryMovementScopeFilter(false, listOf(HistoryMovementScope.DEBIT, HistoryMovementScope.INTER))
                )
            )
        )
    }

    override fun navigateToConfirmDelete(context: Context, onConfirm: () -> Unit) {
        // Reuses the shared popup with the start texts; onConfirm runs when the confirm button is
        // tapped, before the popup is dismissed.
        context.openSamsungPayPopUp(
            title = R.string.samsung_pay_start_popup_title,
            description = R.string.samsung_pay_start_popup_text,
            blueBtn = R.string.samsung_pay_start_button,
            onConfirm = onConfirm
        )
    }

}
