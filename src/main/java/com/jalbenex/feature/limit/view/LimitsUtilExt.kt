/*
 * Gates a user action behind a limit check. When the check passes, the action runs; when a limit
 * is reached, the member is shown a dialog first. checkLimitAndContinue gets its use cases from
 * the application entry point and runs CheckLimits. On a LimitReachedError it loads the plans and
 * picks one of three dialogs: a hard-limit bottom sheet offering an upgrade, a plain hard-limit
 * popup, or a soft-limit bottom sheet offering to pay a fee, upgrade or open the IBAN account.
 * Each dialog records the shown and answered tracking events. The upgrade path goes through
 * navigateToSubscribeLydiaOffer, which calls the continuation only after a paid subscription; any
 * other check failure is tracked and the action simply continues.
 */
package com.jalbenex.feature.limit.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.common.base.Optional
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.getStringResource
import com.jalbenex.core.injection.entrypoint.OutsideEntryPoint
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitReached
import com.jalbenex.feature.limit.domain.model.LimitReachedError
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.model.LimitUpgradableItem
import com.jalbenex.feature.limit.tracking.LimitsTrackingEvent
import com.jalbenex.feature.limit.tracking.model.LimitsProperties
import com.jalbenex.feature.limit.tracking.model.LimitsProperties.UserChoiceProperties
import com.jalbenex.feature.limit.tracking.model.LimitsProperties.UserChoiceProperties.CANCEL
import com.jalbenex.feature.limit.tracking.model.LimitsProperties.UserChoiceProperties.CONTINUE
import com.jalbenex.feature.limit.tracking.model.LimitsProperties.UserChoiceProperties.UPGRADE
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.lydiaoffer.model.ReducedOffer
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import com.jalbenex.feature.promocode.usecase.GetPromoCode
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * Java callers get overloads that omit trailing defaults, so they can leave out amount, for
 * example. onContinue runs when the action is allowed, either directly after a passed check or
 * after the member chooses to continue, pay or upgrade. onCancel runs only when the member
 * declines in a limit dialog.
 */
@JvmOverloads
fun BaseActivity.checkLimitAndContinue(
    type: LimitType, amount: Float? = null,
    onContinue: () -> Unit, onCancel: (() -> Unit)? = null
) {
    // An extension function has no injection site, so the use cases are read from the Hilt
    // application entry point on every call rather than injected.
    val outsideEntryPoint = EntryPointAccessors.fromApplication(
        this,
        OutsideEntryPoint::class.java
    )
    val checkLimitsUseCaseItem = outsideEntryPoint.getCheckLimits()
    val promoCodeUseCaseItem = outsideEntryPoint.getPromoCode()
    val mainAccountItem = outsideEntryPoint.getMainAccount()
    val lydiaPlansUseCaseItem = outsideEntryPoint.getLydiaPlans()
    val applicationConfigItem = outsideEntryPoint.getAppConfig()
    // The offer read from the DataManager singleton may be null, which the mapping below reports
    // as "free".
    val dataManager = DataManager.getInstance(this)
    val offer = dataManager.offer
    // Offer type of the user, sent with the tracking events
    val lydiaOfferParam =
        if (offer != null && offer.isBlue) ("blue") else if (offer != null && offer.isBlack) ("black") else if (offer != null && offer.isGreen) ("green") else "free"

    // onContinue is passed as the success callback, and the trailing lambda receives the failure.
    checkLimitsUseCaseItem.invokeWithCallbacks(CheckLimits.Params(type, amount), onContinue
    ) { throwable: Throwable ->
        if (throwable is LimitReachedError) {
            trackLimitsPopupShown(throwable.limitReached, type, this, lydiaOfferParam)
            // Resource names are built by concatenation with no separator before "limit_". For
            // example, a hard limit whose nameId is "abc" and which can continue resolves the
            // title key "hardlimit_abc_can_continue_content_title". A missing key for a new
            // LimitName is only found at run time.
            val hardOrSoftLimit = if (throwable.limitReached.hard) "hard" else "soft"

            // canContinue picks the "_can_continue_" variant of the keys, whose text suits a
            // dialog that offers a way forward.
            val title: String = if (throwable.limitReached.canContinue) {
                getStringResource(hardOrSoftLimit + "limit_"
                            + throwable.limitReached.name.nameId + "_can_continue_content_title"
                )
            } else {
                getStringResource(hardOrSoftLimit
                            + "limit_" + throwable.limitReached.name.nameId + "_content_title"
                )
            }

            val description: String = if (throwable.limitReached.canContinue) {
                getStringResource(hardOrSoftLimit + "limit_"
                            + throwable.limitReached.name.nameId + "_can_continue_content_description"
                )
            } else {
                getStringResource(hardOrSoftLimit + "limit_" + throwable.limitReached.name.nameId + "_content_description"
                )
            }

            // The plans are fetched before any dialog is built. An absent Optional means the
            // dialogs show no upgrade option or button, only continue, pay or cancel.
            lydiaPlansUseCaseItem.execute(Unit, { plans: Optional<LydiaPlans> ->
                if (throwable.limitReached.hard) {
                    // A hard limit with an upgradable offer gets the richer bottom sheet. Without
                    // one, it falls back to the two-state popup.
                    if (throwable.limitReached.isUpgradable != null) {
                        // onContinue is wrapped so that the bottom sheet is also dismissed once
                        // the action is allowed to go on.
                        hardLimitBottomSheet(
                            throwable.limitReached,
                            title, type, lydiaOfferParam, description, plans,
                            { fragment -> onContinue(); fragment.dismiss() }, onCancel
                        )
                    } else {
                        hardLimitPopup(
                            throwable.limitReached,
                            type, lydiaOfferParam, title, description, onContinue, onCancel
                        )
                    }
                } else {
                    // A soft limit always uses the bottom sheet. onCancel is wrapped in a non-null
                    // lambda here, so the sheet's cancel listener is always installed from this
                    // path.
                    softLimitBottomSheet(
                        promoCodeUseCaseItem, throwable.limitReached, type,
                        { fragment -> onContinue(); fragment.dismiss() }, { onCancel?.invoke() }, title,
                        description, lydiaOfferParam, plans, mainAccountItem, applicationConfigItem
                    )
                }
            })

        } else {
            // A failure other than a reached limit is logged and tracked as "limits_error" with
            // the limit code. The action still goes on, so a failed check does not block the
            // member.
            throwable.printStackTrace()
            TrackingManager.getInstance((this)).trackEvent("limits_error",
                bundleOf("action_type" to type.limitCode)
            )
            onContinue()
        }
    }
}

/**
 * Told the outcome of a limit check: authorised (the action may go on) or cancelled by the member.
 */
interface MarkAsDoneWhenSuccessful {
    /**
     * Reached through the onContinue lambda of checkLimitAndContinue. It runs after a passed
     * check, a failed check, or a continue, pay or paid-upgrade choice in a dialog.
     */
    fun onAuthorisationSuccessful()

    /**
     * Reached through onCancel when the member cancels a limit dialog. It is not called for other
     * failures, since those continue.
     */
    fun onCheckCanceled()
}

fun BaseActivity.checkLimitAndContinue(
    limitType: LimitType,
    amount: Float? = null,
    markAsDoneWhenSuccessful: MarkAsDoneWhenSuccessful,
) {
    checkLimitAndContinue(
        limitType,
        amount,
        { markAsDoneWhenSuccessful.onAuthorisationSuccessful() },
        { markAsDoneWhenSuccessful.onCheckCanceled() },
    )
}

/**
 * Builds the hard-limit sheet for an upgradable limit. An upgrade button appears when plans exist.
 * When the member can continue, the sheet also gets selectable options whose choice rewrites the
 * primary button. Cancelling goes through the cancel listener.
 */
private fun BaseActivity.hardLimitBottomSheet(
    limitReached: LimitReached, title: String,
    type: LimitType, lydiaOfferParam: String, description: String,
    plans: Optional<LydiaPlans>, onContinue: (ElectrumBottomSheetCustomDialogFragment) -> Unit,
    onCancel: (() -> Unit)?
) {
    val upgradableView: LimitReached.UpgradableOffer? = limitReached.isUpgradable
    // The caller already checks isUpgradable, but the guard keeps the smart-cast value non-null.
    // If it returns here, no sheet is shown and neither callback ever fires.
    if (upgradableView == null) {
        return
    }
    val upgradableItem = LimitUpgradableItem.fromOffer(upgradableView, true)
    val bottomSheetBuilder = ElectrumBottomSheetCustomBuilder(
        this, BottomSheetAlignment.CENTER, true, true, false
    )

    // Both the tertiary cancel button and a user dismissal cancel the dialog, so this is the
    // single place where CANCEL is tracked and onCancel runs.
    bottomSheetBuilder.withOnCancelListener {
        trackLimitsPopupAnswered(
            limitReached, type, this,
            lydiaOfferParam, CANCEL
        )
        onCancel?.invoke()
    }

    // The title and description resources take the limit maximum as their only format argument.
    // For example, a maxNumber of 5 fills "%s" with "5".
    bottomSheetBuilder.setTitle(String.format(title, limitReached.maxNumber.toString()))
    bottomSheetBuilder.withDescription(String.format(description, limitReached.maxNumber.toString()))

    // Options are only offered when the member may continue past the limit. Otherwise the sheet
    // offers just upgrade (if plans exist) and cancel.
    if (limitReached.canContinue) {

        // The upgrade option comes first and shows the offer's default price in euros. It is
        // skipped without plans, which shifts the continue option to position 0.
        if (plans.isPresent) {
            val title: String = (this).getString(upgradableItem.optionUpgradableTitle)
            val description: String = (this).getString(
                upgradableItem.optionUpgradableDescription,
                MappingManager.formatEuro(upgradableItem.offerMode.defaultPrice)
            )

            bottomSheetBuilder.addOption(
                title,
                description
            )
        }

        val optionContinue = LimitUpgradableItem.Continue
        val title: String = (this).getString(optionContinue.optionUpgradableTitle)
        val description: String = (this).getString(optionContinue.optionUpgradableDescription)

        bottomSheetBuilder.addOption(
            title,
            description
        )

        // The selected position is normalised so that 0 is upgrade and 1 is continue. With plans,
        // both options exist. Without plans, only continue exists at position 0, so selectedPos 0
        // becomes 1. The chosen case replaces the text and action of button 0.
        bottomSheetBuilder.withOptionUpdateListener { selectedPos, fragment ->
            when (if (plans.isPresent) selectedPos else selectedPos + 1) {
                0 -> {
                    fragment.updateButton(
                        0,
                        (this).getString(upgradableItem.buttonText)
                    ) {
                        trackLimitsPopupAnswered(
                            limitReached,
                            type,
                            this,
                            lydiaOfferParam,
                            UPGRADE
                        )
                        // Offer ids other than BLACK fall back to the blue plan. The bottom sheet
                        // is dismissed and the action continued only if the subscription is paid.
                        navigator.navigateToSubscribeLydiaOffer(
                            (this),
                            { onContinue(bottomSheetBuilder.bottomSheet) },
                            (when (upgradableView.offerId) {
                                LimitReached.UpgradableOffer.BLUE.offerId -> plans.get().blue
                                LimitReached.UpgradableOffer.BLACK.offerId -> plans.get().black
                                else -> plans.get().blue
                            })
                        )
                    }
                }
                1 -> {
                    fragment.updateButton(
                        0,
                        (this).getString(LimitUpgradableItem.Continue.buttonText)
                    ) {
                        trackLimitsPopupAnswered(
                            limitReached,
                            type,
                            this,
                            lydiaOfferParam,
                            CONTINUE
                        )
                        // Continuing ends the sheet through the wrapped onContinue, which also
                        // dismisses it.
                        onContinue(bottomSheetBuilder.bottomSheet)
                    }
                }
            }
        }
    }

    // The primary upgrade button is added whenever plans exist, including when canContinue is
    // false, where it is the only way forward. When options exist, its text and action are
    // replaced on selection.
    if (plans.isPresent) {
        val title: String = (this).getString(upgradableItem.buttonText)

        bottomSheetBuilder.addButton(
            title,
            upgradableItem.buttonStyle, null
        ) {
            trackLimitsPopupAnswered(
                limitReached, type, this, lydiaOfferParam,
                UPGRADE
            )
            navigator.navigateToSubscribeLydiaOffer(
                (this),
                { onContinue(bottomSheetBuilder.bottomSheet) },
                (when (upgradableView.offerId) {
                    LimitReached.UpgradableOffer.BLUE.offerId -> plans.get().blue
                    LimitReached.UpgradableOffer.BLACK.offerId -> plans.get().black
                    else -> plans.get().blue
                })
            )
        }
    }

    bottomSheetBuilder.addTertiaryButton(
        getString(R.string.hardlimit_cancel_action)
    ) {
        // Cancelling instead of dismissing routes through the cancel listener, so the tracking and
        // onCancel run once.
        bottomSheetBuilder.bottomSheet.dialog?.cancel()

    }
    bottomSheetBuilder.show()
}


/**
 * Builds a one-button popup for a hard limit with no upgradable offer. If the member may continue,
 * the button continues; otherwise it cancels. Either way the button dismisses the dialog.
 */
private fun BaseActivity.hardLimitPopup(
    limitReached: LimitReached, type: LimitType,
    lydiaOfferParam: String, title: String, description: String,
    onContinue: (() -> Unit)?, onCancel: (() -> Unit)?
) {
    val builder = ElectrumPopupBuilder((this))
    builder.setTitle(String.format(title, limitReached.maxNumber.toString()))
    builder.setDescription(String.format(description, limitReached.maxNumber.toString()))

    if (limitReached.canContinue) {
        builder.addBrandButton((this).
        getString(R.string.hardlimit_upgradable_option_continue_button_text)
        ) { d: AlertDialog ->
            onContinue?.invoke()
            // onContinue runs before the CONTINUE event is tracked, so tracking happens even if
            // the continuation starts a new screen.
            trackLimitsPopupAnswered(limitReached, type, this, lydiaOfferParam, CONTINUE)
            d.dismiss()
        }
    } else {
        builder.addBrandButton(
            (this)
                .getString(R.string.hardlimit_cancel_action)
        ) { d: AlertDialog ->
            trackLimitsPopupAnswered(limitReached, type, this, lydiaOfferParam, CANCEL)
            onCancel?.invoke()
            d.dismiss()
        }
    }

    // Touches outside the popup do not close it, so a tap beside the dialog does not skip the
    // choice.
    builder.show()
        .setCanceledOnTouchOutside(false)
}

/**
 * Opens the plan subscription flow, tagged as coming from the limit flow with the limit-upgrade
 * reason. The callback reports whether a payment happened.
 */
private fun Navigator.navigateToSubscribeLydiaOffer(
    baseActivity: BaseActivity, onSuccess: () -> Unit,
    it: LydiaPlan
) {
    lydiaOfferNavigator.navigateToSubscribePlan(
        baseActivity, LydiaCardSubscribePlanActivityParams.Params(
            it, subscriptionLydiaOfferType = SubscriptionLydiaOfferType.LIMIT_FLOW,
            reason = OfferTrackingEvent.Reason.LIMIT_UPGRADE
        )
    ) { payment, subscriptionDate ->
        if (payment) {
            // Only a paid subscription posts the sticky discovery event with its subscription date
            // and then runs onSuccess. Being sticky, the event is still delivered to a subscriber
            // that registers later. Without payment nothing happens and the limit dialog stays
            // open.
            EventBus.getDefault().postSticky(OpenDiscoverLydiaOfferEvent(subscriptionDate))
            onSuccess.invoke()
        }
    }
}

/**
 * Builds the soft-limit sheet once the promo code is known. Upgradable limits get upgrade and pay
 * options. Other limits get a pay button and, for card top-up, an IBAN shortcut. All variants end
 * with a cancel button.
 */
private fun BaseActivity.softLimitBottomSheet(
    getPromoCode: GetPromoCode,
    limitReached: LimitReached, type: LimitType,
    onContinue: (ElectrumBottomSheetCustomDialogFragment) -> Unit, onCancel: (() -> Unit)?,
    title: String, description: String,
    lydiaOfferParam: String,
    plans: Optional<LydiaPlans>, mainAccountItem: GetMainAccount,
    appConfig: AppConfig
) {
    // This label is used only by the non-upgradable branch. It formats the fee in euros into the
    // pay action text.
    val payAmountButton: String = (this).getString(
        R.string.softlimit_pay_action,
        MappingManager.formatEuro(limitReached.feeAmount)
    )
    // The sheet is created inside the promo code callback, so nothing is shown until that use case
    // delivers a result.
    getPromoCode.execute(null,
        Consumer { promoCode: Optional<PromoCode> ->

            var alignment = BottomSheetAlignment.CENTER
            // The two card top-up limits get left-aligned content; every other limit is centred.
            if (limitReached.name == LimitName.CARD_TOP_UP_SUM ||
                limitReached.name == LimitName.CARD_TOP_UP_FIRST_PAYMENT
            ) {
                alignment = BottomSheetAlignment.LEFT
            }
            val bottomSheetBuilder = ElectrumBottomSheetCustomBuilder(
                (this), alignment, true, true, false
            )
            if (onCancel != null) {
                bottomSheetBuilder.withOnCancelListener {
                    // Unlike the hard sheet, onCancel runs before the CANCEL event is tracked.
                    onCancel()
                    trackLimitsPopupAnswered(
                        limitReached, type, this, lydiaOfferParam,
                        UserChoiceProperties.CANCEL
                    )
                }
            }
            bottomSheetBuilder.setTitle(String.format(title, limitReached.maxNumber.toString()))
            // Soft-limit descriptions take three positional arguments: the euro fee, the current
            // count and the maximum. For example, a fee of 1.5 with 3 of 3 used passes the
            // formatted fee, "3" and "3".
            bottomSheetBuilder.withDescription(
                String.format(
                    description, MappingManager.formatEuro(limitReached.feeAmount),
                    limitReached.current.toString(), limitReached.maxNumber.toString()
                )
            )
            if (limitReached.isUpgradable != null) {
                val upgradableView: LimitReached.UpgradableOffer = limitReached.isUpgradable!!
                val upgradableItem: LimitUpgradableItem = LimitUpgradableItem.fromOffer(upgradableView)
                // The upgrade button and the upgrade option are added only with plans. They are
                // added before the pay option, keeping upgrade at position 0.
                if (plans.isPresent) {
                    val upgradeToText: String = (this).getString(upgradableItem.buttonText)

                    bottomSheetBuilder.addButton(
                        upgradeToText,
                        upgradableItem.buttonStyle, null
                    ) {
                        trackLimitsPopupAnswered(
                            limitReached, type, this, lydiaOfferParam,
                            UserChoiceProperties.UPGRADE
                        )
                        navigator.navigateToSubscribeLydiaOffer(
                            (this),
                            { onContinue(bottomSheetBuilder.bottomSheet) },
                            when (limitReached.isUpgradable?.offerId) {
                                LimitReached.UpgradableOffer.BLUE.offerId -> plans.get().blue
                                LimitReached.UpgradableOffer.BLACK.offerId -> plans.get().black
                                else -> plans.get().blue
                            }
                        )
                    }

                    var upgradeToString: String = (this).getString(
                        upgradableItem.optionUpgradableDescription,
                        MappingManager.formatEuro(upgradableItem.offerMode.defaultPrice)
                    )

                    // A promo replaces the price text only if a reduced offer whose priority
                    // equals the plan's subscriptionId lasts at least one month and its price's
                    // integer value is 0. For example, a 3-month offer at price 0 shows the promo
                    // description with 3.
                    if (promoCode.isPresent) {
                        val reducedOffer: ReducedOffer? = promoCode.get().reducedOffers
                            .firstOrNull { it.priority == upgradableItem.offerMode.subscriptionId }
                        if (reducedOffer != null && reducedOffer.durationMonths > 0 &&
                            reducedOffer.price.toInt() == 0
                        ) {
                            val promoDescription = upgradableItem.promoDescription
                            // Plans with no promo description keep the default price text even
                            // when a free offer matches.
                            if (promoDescription != null) {

                                upgradeToString = (this).getString(
                                    promoDescription,
                                    reducedOffer.durationMonths
                                )
                            }
                        }
                    }

                    val title: String = (this).getString(upgradableItem.optionUpgradableTitle)
                    bottomSheetBuilder.addOption(
                        title,
                        upgradeToString
                    )


                }

                // The pay option is always present for upgradable soft limits and shows the fee in
                // its title.
                val hasPayToText: String = (this).getString(
                    R.string.softlimit_upgradable_option_pay_title,
                    MappingManager.formatEuro(limitReached.feeAmount)
                )
                val hasPayString: String = (this).getString(R.string.softlimit_upgradable_option_pay_description)
                bottomSheetBuilder.addOption(
                    hasPayToText,
                    hasPayString
                )

                // Position 0 is the upgrade and position 1 is paying the fee. Without plans only
                // the pay option exists, so the selection is shifted by one.
                bottomSheetBuilder.withOptionUpdateListener { selectedPos, fragment ->
                    when (if (plans.isPresent) selectedPos else selectedPos + 1) {
                        0 -> {
                            fragment.updateButton(
                                0,
                                (this).getString(upgradableItem.buttonText)
                            ) {
                                trackLimitsPopupAnswered(
                                    limitReached, type, this,
                                    lydiaOfferParam, UPGRADE
                                )
                                navigator.navigateToSubscribeLydiaOffer(
                                    (this),
                                    { onContinue(bottomSheetBuilder.bottomSheet) },
                                    when (limitReached.isUpgradable?.offerId) {
                                        LimitReached.UpgradableOffer.BLUE.offerId -> plans.get().blue
                                        LimitReached.UpgradableOffer.BLACK.offerId -> plans.get().black
                                        else -> plans.get().blue
                                    }
                                )
                            }
                        }
                        // Paying the fee is treated as continuing. The action runs and the sheet
                        // is dismissed through the wrapped onContinue.
                        1 -> {
                            fragment.updateButton(
                                0,
                                (this).getString(
                                    R.string.softlimit_pay_action,
                                    MappingManager.formatEuro(limitReached.feeAmount)
                                )
                            ) {
                                trackLimitsPopupAnswered(
                                    limitReached, type, this,
                                    lydiaOfferParam, CONTINUE
                                )
                                onContinue(bottomSheetBuilder.bottomSheet)
                            }
                        }
                    }
                }
            } else {
                // With no upgradable offer, the only primary action is paying the fee. onContinue
                // runs before CONTINUE is tracked, the reverse of the option path.
                bottomSheetBuilder.addButton(
                    payAmountButton, null,
                    null
                ) {
                    onContinue(bottomSheetBuilder.bottomSheet)
                    trackLimitsPopupAnswered(limitReached, type, this, lydiaOfferParam, CONTINUE)
                }

                // The IBAN shortcut appears only for card top-up with IBAN enabled in the app
                // config. It opens the main account screen but neither continues nor dismisses the
                // sheet.
                if (type == LimitType.CARD_TOP_UP && appConfig.isIbanEnabled()) {

                    val ibanText: String = (this).getString(R.string.softlimit_not_upgradable_card_top_up_iban_action)

                    bottomSheetBuilder.addTertiaryButton(
                        ibanText
                    ) {
                        mainAccountItem.executeOnSuccess(null,
                            { account ->
                                (this).navigator
                                    .accountNavigator.navigateToAccount((this), account)
                            }

                        )

                    }

                }
            }
            // Added last in every variant. It cancels the dialog so the cancel listener handles
            // the tracking and onCancel.
            bottomSheetBuilder.addTertiaryButton(
                getString(R.string.softlimit_cancel_action)
            ) {
                bottomSheetBuilder.bottomSheet.dialog?.cancel()
            }

            bottomSheetBuilder.show()

        }
    )
}

/**
 * Records that a limit dialog was displayed, with the limit name, limit code, fee and offer type.
 * It is called once per LimitReachedError, before the plans are loaded.
 */
private fun trackLimitsPopupShown(
    limitReached: LimitReached,
    type: LimitType,
    context: Context,
    lydiaOfferParam: String
) {

    LimitsTrackingEvent.LimitsPopupShown(
        LimitsProperties(
            limitName = limitReached.name.nameId,
            limitCode = type.limitCode,
            feeAmount = limitReached.feeAmount,
            userOfferType = lydiaOfferParam
        )
    ).track(context)
}

/**
 * Records the member's answer with the same properties plus the choice. It is called from each
 * button or option action and from the cancel listeners.
 */
private fun trackLimitsPopupAnswered(
    limitReached: LimitReached,
    type: LimitType,
    context: Context,
    lydiaOfferParam: String,
    userChoice: LimitsProperties.UserChoiceProperties
) {

    LimitsTrackingEvent.LimitsPopupAnswered(
        LimitsProperties(
            limitName = limitReached.name.nameId,
            limitCode = type.limitCode,
            feeAmount = limitReached.feeAmount,
            userOfferType = lydiaOfferParam,
            userChoice = userChoice
        )
    ).track(context)
}
