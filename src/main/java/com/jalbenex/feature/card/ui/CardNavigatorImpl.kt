/*
 * Turns card-related navigation requests into activity launches, bottom sheets and popups, and
 * hands most of the work to the injected card, credit-card, KYC and gift-card navigators. navigate
 * dispatches on the runtime type of the card it receives. The add-card paths first decide which
 * options apply: addVirtualCard checks the card list before addCard builds its sheet, and
 * navigateToCreateVirtualCardFlow reads the AppConfig flags. Results from launched screens come
 * back through InlineActivityResult listeners that call the caller's lambdas. The only shared
 * state is the injected collaborators, and many of the show calls first check that the activity is
 * not finishing.
 */
package com.jalbenex.feature.card.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.dialog.popup.lydiaPopup
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.isSamsungDevice
import com.jalbenex.core.extension.startActivityForResult
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.bottomSheetRadioButtons
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.card.domain.model.AddCardOption
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.impl.R
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason
import com.jalbenex.feature.card.ui.activity.CardsActivity
import com.jalbenex.feature.card.ui.activity.VirtualCardInterstitialActivity
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.api.ui.CreditCardNavigator
import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.home.cards.view.CardsFragment
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.tracking.IdvBottomSheetReason
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.MarkAsDoneWhenSuccessful
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PendingPhysicalLydiaCard
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2Navigator
import com.jalbenex.feature.lydiacard.view.LydiaCardV2PhysicalOrderStatusActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is injected app-wide, and it holds nothing besides the collaborators given to the
 * constructor.
 */
@Singleton
class CardNavigatorImpl @Inject constructor(
    private val lydiaCardV2Navigator: LydiaCardV2Navigator,
    private val physicalLydiaCardNavigator: PhysicalLydiaCardNavigator,
    internal val lydiaCardOrderNavigator: LydiaCardOrderNavigator,
    internal val giftCardNavigator: GiftCardNavigator,
    private val creditCardNavigator: CreditCardNavigator,
    private val kycNavigator: KycNavigator,
    private val kycBottomSheetTracker: KycBottomSheetTracker,
    private val appConfig: AppConfig
) : CardNavigator {
    /**
     * Opens the virtual card interstitial for a result. The listener gets RESULT_OK and the
     * caller's callback, and it decides when createVirtualCardClicked runs.
     */
    override fun navigateToCreateVirtualCard(
        activity: BaseActivity,
        createVirtualCardClicked: () -> Unit
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(activity.intentFor<VirtualCardInterstitialActivity>(), null),
            VirtualCardInterstitialResultListener(Activity.RESULT_OK) {
                createVirtualCardClicked.invoke()
            }
        )
    }

    /**
     * Picks one of three launch modes by priority. A non-null onResult wins, even when
     * onResultHelpBot is also set, and onCancel is wired only in the help-bot branch. Each mode
     * passes cardsActivityParams, which may be null, under the "PARAM_CARDS_ACTIVITY" key.
     */
    override fun navigateToAllCards(
        context: BaseActivity,
        cardsActivityParams: CardsActivityParams?,
        onResult: ((LydiaCardV2) -> Unit)?,
        onResultHelpBot: ((String) -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        if (onResult != null) {
            // The listener may deliver a null card, and card?.let drops it, so onResult only ever
            // sees a non-null LydiaCardV2.
            InlineActivityResult.startForResult(
                context,
                RequestFabric.create(context.intentFor<CardsActivity>(
                    "PARAM_CARDS_ACTIVITY" to cardsActivityParams
                ), null),
                LydiaCardResultListener(Activity.RESULT_OK) { card -> card?.let(onResult) }
            )
        } else if (onResultHelpBot != null) {
            // Returns the selected card id as a String, and this is the only branch where onCancel
            // can fire.
            InlineActivityResult.startForResult(
                context,
                RequestFabric.create(context.intentFor<CardsActivity>(
                    "PARAM_CARDS_ACTIVITY" to cardsActivityParams
                ), null),
                CardIdResultListener(Activity.RESULT_OK, onResultHelpBot, onCancel)
            )
        } else {
            // Neither callback is set, so the screen opens without waiting for a result.
            context.startActivity<CardsActivity>(
                "PARAM_CARDS_ACTIVITY" to cardsActivityParams
            )
        }

        // Runs after the launch because overridePendingTransition applies to the transition that
        // was just started. Null params or a false flag keep the default animation.
        if (cardsActivityParams?.applyTranslationAnimation == true) {
            context.overridePendingTransition(
                com.jalbenex.core.R.anim.anim_slide_in_up,
                com.jalbenex.core.R.anim.anim_stays
            )
        }
    }

    /**
     * Always reaches the onResult branch of navigateToAllCards, because it passes a non-null
     * wrapper lambda. A null onResult still starts the activity for a result, and the returned
     * card is then ignored.
     */
    override fun navigateToCardsList(
        context: BaseActivity,
        reason: ExternalCardReason?,
        typeFilter: CardsTypeFilters,
        selectDefaultCard: Boolean,
        onResult: ((LydiaCardV2) -> Unit)?,
    ) {
        navigateToAllCards(
            context = context,
            cardsActivityParams = CardsActivityParams(
                cardTypeFilter = typeFilter,
                selectDefaultCard = selectDefaultCard,
                externalCardReason = reason
            ),
            onResult = {
                onResult?.invoke(it)
            }
        )
    }

    /**
     * Dispatches on the concrete card type. A value that matches none of the branches does
     * nothing.
     */
    override fun navigate(
        context: BaseActivity,
        card: Any,
        allCards: List<Any>?,
        reason: ExternalCardReason?,
        cardOrderStartReason: CardOrderStartReason?,
        intent: Intent,
        skipCardCustomization: Boolean,
        onCreateVirtualCard: ((VirtualCardType) -> Unit)?,
        onCreditCardDeleted: (() -> Unit)?
    ) {
        when (card) {
            is LydiaCardV2 -> {
                // The caller's intent is forwarded unchanged to the card screen.
                lydiaCardV2Navigator.navigateToLydiaCardActivity(
                    context,
                    card,
                    intent
                )
            }

            is PendingPhysicalLydiaCard -> navigateToPhysicalOrderStatusActivity(
                context,
                PCardOrderInfos(isCustomised = true)
            )

            is CreditCard -> {
                // The id must be non-null here, since !! throws a NullPointerException otherwise.
                navigateToEditCreditCard(
                    context = context,
                    creditCardId = card.id!!,
                    reason = reason
                )
            }

            is CreditCardV2 -> {
                // Passes on the deletion callback so the settings screen can report back to the
                // caller.
                navigateToEditCreditCardV2(
                    context = context,
                    creditCard = card,
                    reason = reason,
                    onCreditCardDeleted = onCreditCardDeleted
                )
            }

            is CardsFragment.CreditCardEmptyState -> if (allCards != null && onCreateVirtualCard != null) {
                // Runs only when both allCards and onCreateVirtualCard are given, and does nothing
                // otherwise. vCard = false means the sheet shows no virtual-card button.
                addVirtualCard(
                    activity = context,
                    vCard = false,
                    cards = allCards,
                    addExternalCreditCardReason = ExternalCardReason.CARD_TAB_CAROUSEL,
                    onCreateVirtualCard = onCreateVirtualCard
                )
            }

            is CardsFragment.LydiaCardEmptyState -> {
                // The title is kept in a local so the same value both sets the title and decides
                // whether the title layout is hidden.
                val stringOrRes = StringOrRes.of(R.string.home_cards_carousel_choose_contactless_button)
                val sheet = LydiaBottomSheet.create(context)
                // The radio ids are plain strings that must match the keys in the onItemSelected
                // when. If a new id has no matching branch, selecting it does nothing.
                sheet.bottomSheetRadioButtons(
                    bottomSheetLayoutId = com.jalbenex.monolith.R.layout.bottom_sheet_radio_buttons_selection,
                    defaultSelectedRadioButton = "orderLydiaCard",
                    choiceButtonsList = listOf(
                        BottomSheetRadioButton(
                            "orderLydiaCard",
                            StringOrRes.of(R.string.home_cards_carousel_choose_contactless_lydia_card),
                            StringOrRes.of(R.string.home_cards_carousel_choose_contactless_lydia_description)
                        ),
                        BottomSheetRadioButton(
                            "useGpay",
                            StringOrRes.of(R.string.home_cards_carousel_choose_contactless_gpay),
                            StringOrRes.of(R.string.home_cards_carousel_choose_contactless_gpay_description)
                        )
                    ),
                    context = context,
                    hideTitleLayout = stringOrRes == null,
                    title = stringOrRes,
                    onItemSelected = {
                        when (it) {
                            "orderLydiaCard" -> {
                                // Starts the physical card order from the card list with the same
                                // reason and origin as the other order buttons in this class.
                                lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                                    activity = context,
                                    reason = "order_card",
                                    cardOrderOrigin = CardOrderOrigin.CARD_LIST,
                                )
                            }

                            "useGpay" -> {
                                // The second option sends the user to the cards list with the
                                // carousel reason rather than ordering a card.
                                navigateToCardsList(context, ExternalCardReason.CARD_TAB_CAROUSEL)
                            }
                        }
                    }
                )
                // The sheet is shown unless the activity is finishing. When getAppCompatActivity
                // returns null, the comparison != true still passes, so the sheet is shown.
                if (context.getAppCompatActivity()?.isFinishing != true) {
                    sheet.show()
                }
            }
        }
    }

    /**
     * A plain delegation that hands the id-based credit card details to the credit card navigator.
     */
    override fun navigateToEditCreditCard(
        context: Context,
        creditCardId: String,
        accountId: Long?,
        reason: ExternalCardReason?
    ) {
        creditCardNavigator.navigateToCreditCardDetails(
            context,
            creditCardId,
            accountId,
            reason
        )
    }

    override fun navigateToEditCreditCardV2(
        context: BaseActivity,
        creditCard: CreditCardV2,
        accountId: Long?,
        reason: ExternalCardReason?,
        onCreditCardDeleted: (() -> Unit)?
    ) {
        creditCardNavigator.navigateToCreditCardSettings(
            context,
            creditCard,
            accountId,
            reason,
            // The settings screen reports deletion through the optional lambda. With no
            // lambda, deletion is simply not reported.
            onCreditCardDeleted
        )
    }

    /**
     * Offers the contactless option only when no LydiaCardV2 in the list is physical, created
     * contactless or digitally walleted. Entries of other types are ignored, and an empty list
     * gives true. For example, a list holding one CreditCard and one virtual LydiaCardV2 with all
     * three flags false gives true, so the contactless button appears.
     */
    override fun addVirtualCard(
        activity: BaseActivity,
        vCard: Boolean,
        cards: List<Any>,
        addExternalCreditCardReason: ExternalCardReason?,
        onCreateVirtualCard: (VirtualCardType) -> Unit,
        onCreditCardAdded: (() -> Unit)?
    ) {
        val hasNoContactlessCard = !cards.any {
            it is LydiaCardV2 &&
                (it.isPhysical || it.createdContactless || it.isDigitallyWalleted)
        }

        addCard(
            activity = activity,
            vCard = vCard,
            contactlessCard = hasNoContactlessCard,
            addExternalCreditCardReason = addExternalCreditCardReason,
            onCreateVirtualCard = onCreateVirtualCard,
            onCreditCardAdded = onCreditCardAdded
        )
    }

    /**
     * Both values are wrapped in the activity's Params object under the "PARAMS" key, and design
     * may be null.
     */
    override fun navigateToPhysicalOrderStatusActivity(
        context: Context,
        pCardOrderInfos: PCardOrderInfos,
        design: Design?
    ) {
        context.startActivity<LydiaCardV2PhysicalOrderStatusActivity>(
            "PARAMS" to LydiaCardV2PhysicalOrderStatusActivity.Params(
                pCardOrderInfos = pCardOrderInfos,
                design = design
            ),
        )
    }

    /**
     * Builds the sheet items in a fixed order: the virtual card button when vCard is true, then
     * the physical order button, then the contactless button when contactlessCard is true, then
     * the add credit card button. Each click runs its action first and then dismisses the sheet.
     */
    override fun addCard(
        activity: BaseActivity,
        vCard: Boolean,
        contactlessCard: Boolean,
        addExternalCreditCardReason: ExternalCardReason?,
        onCreateVirtualCard: ((VirtualCardType) -> Unit)?,
        onCreditCardAdded: (() -> Unit)?
    ) {
        // Button labels are resolved against the sheet's own context, so they follow that
        // context's locale and configuration.
        val container = LydiaBottomSheet.create(activity)

        if (vCard) {
            container.addItem(
                LydiaDialogItem.Button(StringOrRes.of(com.jalbenex.core.R.string.home_cards_bottom_sheet_add_vcard)
                    .resolve(container.context)).setOnClick {
                        // The callback is invoked once, with the first VirtualCardType entry in
                        // declaration order, and only then does the sheet close.
                        VirtualCardType.entries.firstOrNull()?.let { virtualCardType ->
                            onCreateVirtualCard?.invoke(virtualCardType)
                        }
                        container.dismiss()
                    }
            )
        }

        container.addItem(
            LydiaDialogItem.Button(StringOrRes.of(com.jalbenex.core.R.string.home_cards_bottom_sheet_order_pcard)
                .resolve(container.context)).setOnClick {
                    // Starts the payment flow for a physical card, and the sheet closes only after
                    // the navigation call returns.
                    lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                        activity = activity,
                        reason = "order_card",
                        cardOrderOrigin = CardOrderOrigin.CARD_LIST
                    )
                    container.dismiss()
                }
        )

        if (contactlessCard) {
            // When isSamsungDevice() is true, the label comes from this feature's R; otherwise it
            // comes from the core R.
            val stringOrRes = if (container.context.isSamsungDevice()) {
                StringOrRes.of(R.string.home_cards_bottom_sheet_contactless_plus_samsung)
            } else {
                StringOrRes.of(com.jalbenex.core.R.string.home_cards_bottom_sheet_contactless)
            }

            container.addItem(
                LydiaDialogItem.Button(stringOrRes.resolve(container.context)).setOnClick {
                    // The contactless option opens the cards list for a result, with the carousel
                    // reason.
                    navigateToCardsList(activity, ExternalCardReason.CARD_TAB_CAROUSEL)
                    container.dismiss()
                }
            )
        }

        container.addItem(
            LydiaDialogItem.Button(StringOrRes.of(R.string.home_cards_bottom_sheet_add_credit_card)
                .resolve(container.context)).setOnClick {
                    // Only onCreditCardAdded is passed on, and cancelling the limit check reports
                    // nothing back to this sheet.
                    navigateToAddCreditCard(
                        context = activity,
                        reason = addExternalCreditCardReason,
                        onSuccess = onCreditCardAdded,
                    )
                    container.dismiss()
                }
        )

        // The if has no else, so let returns Unit even when the activity is finishing. The elvis
        // fallback therefore runs only when getAppCompatActivity returns null, and a finishing
        // activity never gets the sheet.
        activity.getAppCompatActivity()?.let {
            if (!it.isFinishing) container.show()
        } ?: container.show()
    }

    /**
     * Dismissing the popup from outside and pressing OK both call the same onDismissRequested.
     */
    @Composable
    override fun CVVInfoPopup(
        onDismissRequested: () -> Unit
    ) {
        ElectrumPopup(
            onDismissRequest = { onDismissRequested() },
            titleRes = R.string.about_cvv_title,
            descriptionRes = R.string.about_cvv,
            buttons = {
                CVVInfoPopupContent(onOk = onDismissRequested)
            }
        )
    }

    /**
     * Forwards reason as the source of the contactless setup, and cardV2 may be null.
     */
    override fun navigateToContactlessProvider(
        activity: BaseActivity,
        contactLessProvider: LydiaCardContactlessProvider,
        reason: String?,
        cardV2: LydiaCardV2?
    ) {
        lydiaCardV2Navigator.navigateToContactlessInit(
            context = activity,
            source = reason,
            contactLessProvider = contactLessProvider,
            cardV2 = cardV2
        )
    }

    /**
     * The context must be a BaseActivity, since the cast throws ClassCastException otherwise. The
     * bank account linking starts only after the EXTERNAL_CREDIT_CARD_ACTIVE limit check allows
     * it.
     */
    override fun navigateToAddCreditCard(
        context: Context,
        reason: ExternalCardReason?,
        accountEmitterIdToLink: String?,
        onSuccess: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        (context as BaseActivity).checkLimitAndContinue(
            limitType = LimitType.EXTERNAL_CREDIT_CARD_ACTIVE,
            markAsDoneWhenSuccessful = object : MarkAsDoneWhenSuccessful {
                // Called when the limit check passes. onSuccess is wrapped so that a null callback
                // is allowed.
                override fun onAuthorisationSuccessful() {
                    creditCardNavigator.navigateToLinkBankAccount(
                        context = context,
                        reason = reason,
                        bankAccountIdToLink = accountEmitterIdToLink,
                        onSuccess = {
                            onSuccess?.invoke()
                        }
                    )
                }

                // A cancelled or refused check reaches the caller only through onCancel, if one
                // was given.
                override fun onCheckCanceled() {
                    onCancel?.invoke()
                }
            }
        )
    }

    /**
     * Records the reason with the tracker before the sheet is built, so the event is logged
     * whichever button the user then picks. Tapping outside or pressing back also closes the
     * sheet.
     */
    override fun showIdvBottomSheet(
        context: FragmentActivity,
        idvBottomSheetReason: IdvBottomSheetReason,
        reason: String
    ) {
        kycBottomSheetTracker.track(idvBottomSheetReason)
        ElectrumBottomSheetCustomBuilder(
            activity = context,
            bottomSheetAlignment = BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
        ).apply {
            withTitle(context.getString(R.string.card_list_kyc_bottom_sheet_title))
            withDescription(
                context.getString(R.string.card_list_kyc_bottom_sheet_description)
            )
            addButton(
                text = context.getString(R.string.card_list_kyc_bottom_sheet_main_button)
            ) {
                // Starts KYC with the caller's reason as the tracking reason, then closes the
                // sheet.
                kycNavigator.navigateToKycWithResult(
                    context = context,
                    trackingParams = KycInitTrackingParams(trackingReason = reason)
                )
                dismiss()
            }
            addDangerButton(
                text = context.getString(R.string.card_list_kyc_bottom_sheet_cancel_button)
            ) {
                // The cancel button only closes the sheet and records nothing more.
                dismiss()
            }
        }.show()
    }

    /**
     * When both the card and gift card flags are off, no sheet is shown and the user goes straight
     * to adding a credit card. Otherwise the actions depend on the flags and the user. For
     * example, with the card flag on, the gift flag off and a contactless card already held, the
     * sheet shows order card, virtual card, external card and cancel.
     */
    override fun navigateToCreateVirtualCardFlow(
        activity: BaseActivity,
        account: ActiveAccount,
        userHasContactlessCard: Boolean,
        skipCardCustomization: Boolean,
        isUserLydiaPlus: Boolean,
        onCreateVirtualCard: (virtualCardType: VirtualCardType) -> Unit,
    ) {
        if (!appConfig.isLydiaCardEnabled() && !appConfig.isGiftCardEnabled()) {
            navigateToAddCreditCard(activity, ExternalCardReason.CARD_LIST_PROFILE)
            return
        }
        ElectrumBottomSheetNativeBuilder(
            activity = activity,
            cancelableTouchOutside = true,
            cancelable = true
        ).apply {
            if (appConfig.isLydiaCardEnabled()) {
                addAction(
                    text = activity.getString(AddCardOption.LYDIA_CARD.text)
                ) {
                    lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                        activity = activity,
                        reason = "order_card",
                        cardOrderOrigin = CardOrderOrigin.CARD_LIST
                    )
                }
                // The contactless action appears only for users without a contactless card. Its
                // label is chosen the same way as in addCard.
                if (!userHasContactlessCard) {
                    addAction(
                        text = if (activity.isSamsungDevice()) {
                            activity.getString(AddCardOption.CONTACTLESS_SAMSUNG_CARD.text)
                        } else {
                            activity.getString(AddCardOption.CONTACTLESS_GOOGLE_CARD.text)
                        }
                    ) {
                        navigateToCardsList(activity, ExternalCardReason.CARD_LIST_PROFILE)
                    }
                }
                addAction(
                    text = activity.getString(AddCardOption.VIRTUAL_CARD.text)
                ) {
                    // Creating a virtual card first passes the LCARD_VIRTUAL_CREATION limit check.
                    // It then opens the cards screen with type selection turned on and no
                    // callbacks, which uses the plain startActivity branch.
                    activity.checkLimitAndContinue(
                        limitType = LimitType.LCARD_VIRTUAL_CREATION,
                        markAsDoneWhenSuccessful = object : MarkAsDoneWhenSuccessful {
                            override fun onAuthorisationSuccessful() {
                                navigateToAllCards(
                                    context = activity,
                                    cardsActivityParams = CardsActivityParams(
                                        showVirtualCardTypeSelection = true
                                    ),
                                    onResult = null,
                                    onCancel = null,
                                    onResultHelpBot = null
                                )
                            }

                            override fun onCheckCanceled() {
                                // Do nothing
                            }
                        }
                    )
                }
            }
            // Adding an external card is offered whenever the sheet is shown, whatever the flags.
            addAction(
                text = activity.getString(AddCardOption.EXTERNAL_CARD.text)
            ) {
                navigateToAddCreditCard(activity, ExternalCardReason.CARD_LIST_PROFILE)
            }
            // The gift card action needs both the config flag and isUserLydiaPlus.
            if (appConfig.isGiftCardEnabled() && isUserLydiaPlus) {
                addAction(
                    text = activity.getString(AddCardOption.GIFT_CARD.text)
                ) {
                    giftCardNavigator.navigateToEnterGiftCardFeature(activity)
                }
            }
            // The cancel action has an empty body, so nothing runs beyond what the builder does
            // for any action.
            addAction(
                text = activity.getString(com.jalbenex.core.R.string.cancel)
            ) {
            }
        }.showUnlessStateSaved()
    }

    /**
     * onDismissRequest is empty, so dismissing from outside does nothing, and the popup closes
     * only through the confirm or cancel buttons.
     */
    @Composable
    override fun CheckHolderNamePopup(
        onPositiveClick: (String) -> Unit,
        onDismissRequested: () -> Unit
    ) {
        ElectrumPopup(
            onDismissRequest = {},
            titleRes = R.string.check_holder_name_error_title,
            descriptionRes = R.string.check_holder_name_error_message,
            buttons = {
                CheckHolderNamePopupContent(
                    onConfirm = onPositiveClick,
                    onCancel = onDismissRequested
                )
            }
        )
    }

    /**
     * The retry button calls onRetry before dismissing, so onRetry runs while the popup is still
     * on screen. The cancel button is given no click action here.
     */
    override fun showRetryDialog(context: Context, onRetry: () -> Unit) {
        val popup = context.lydiaPopup {
            addTitle(
                title = R.string.google_pay_wallet_creation_error_popup_title.styledOrPlain(),
                description = R.string.google_pay_wallet_creation_error_popup_description.styledOrPlain()
            )
            button(
                text = R.string.google_pay_wallet_creation_error_popup_retry_button.styledOrPlain(),
                    onClick = {
                        onRetry.invoke()
                        dismiss()
                    },
                isPrimary = true
            )
            addButton(
                text = R.string.google_pay_wallet_creation_error_popup_cancel_button.styledOrPlain()
            )
        }
        // The popup is skipped when the activity is finishing or the popup is already showing. A
        // null activity lookup still lets it show.
        if (context.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Builds the same retry and cancel popup as showRetryDialog, with the card digitization error
     * texts.
     */
    override fun showErrorWithRetry(context: Context, onRetry: () -> Unit) {
        val popup = context.lydiaPopup {
            addTitle(
                title = R.string.card_digitization_error_popup_title.styledOrPlain(),
                description = R.string.card_digitization_error_popup_description.styledOrPlain()
            )
            button(
                text = R.string.card_digitization_error_popup_retry_button.styledOrPlain(),
                    onClick = {
                        onRetry.invoke()
                        dismiss()
                    },
                isPrimary = true
            )
            addButton(
                text = R.string.card_digitization_error_popup_cancel_button.styledOrPlain()
            )
        }
        // Uses the same finishing and already-showing guard as the retry dialog above.
        if (context.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}
