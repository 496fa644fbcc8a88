/*
 * Declares the navigation contract of the card feature: each method takes the Context, Activity or
 * BaseActivity to launch from, plus the card, ids, tracking strings or lambdas the target screen
 * needs. Implementations decide which screen or dialog each call opens. Two members hand back
 * objects instead of navigating: createLydiaCardIntent returns an Intent to start later, and
 * createCardsPageFragment returns a Fragment to embed. Callers such as the terms screen reach it
 * through navigator.lydiaCardV2Navigator. Default values on optional parameters are fixed here,
 * because Kotlin forbids overriding functions from redeclaring them.
 */
package com.jalbenex.feature.lydiacard.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitVelocity
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason

import javax.inject.Singleton

@Singleton
interface LydiaCardV2Navigator {

    /**
     * The dialog-style entries take only a Context and lambdas, so what happens after each choice
     * is left to the caller's lambdas.
     */
    fun navigateToActivateCard(context: Context, onActivateCard: () -> Unit)
    fun navigateToConfirmationChoice(
        context: Context, onConfirmWithPhone: () -> Unit, onConfirmWithWatch: () -> Unit
    )
    fun navigateToCardActivity(activity: Activity, lydiaCardId: String)
    /**
     * Unlike most methods below, these nullable strings have no defaults, so every caller must
     * pass each one, even as null.
     */
    fun navigateToVirtualCardType(
        context: BaseActivity,
        virtualCardType: VirtualCardType,
        emitterType: String?,
        emitterId: String?,
        source: String?,
        reason: String?,
        displayPan: Boolean,
        cardName: String?,
    )
    fun navigateToConfirmDelete(context: Context, onConfirm: () -> Unit)
    fun navigateToConfirmation(context: Context, onConfirm: () -> Unit)
    fun navigateToConfirmDialog(context: Context, onConfirm: () -> Unit)
    fun navigateToCardOnboarding(context: BaseActivity, onContinue: () -> Unit)
    fun navigateToCardSecurity(activity: BaseActivity, cardId: String)
    fun navigateToCardBlock(context: Context, lydiaCard: LydiaCardV2)
    /**
     * The three labels are passed as Int values rather than strings.
     */
    fun showInfoDialog(title: Int, description: Int, buttonTitle: Int, activity: BaseActivity, onSuccess: () -> Unit)
    /**
     * This takes the same optional parameters as navigateToContactlessInit minus
     * contactLessProvider and cardV2. Every argument after context defaults to null, so a call
     * with only a Context compiles.
     */
    fun navigateToContactLessInitWithCheckCard(
        context: Context,
        emitterId: String? = null,
        emitterType: String? = null,
        trackingReason: String? = null,
        virtualCardDesign: Design? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
        source: String? = null,
    )

    /**
     * Every flag defaults to false, and requestCode and cardOrderOrigin default to null. The
     * default Intent() is evaluated on each call, so each caller that omits intent gets a fresh
     * one. The parameters match createLydiaCardIntent plus requestCode, but the flags come in a
     * different order, so pass them by name.
     */
    fun navigateToLydiaCardActivity(
        context: Context,
        lydiaCard: LydiaCardV2,
        intent: Intent = Intent(),
        displayPan: Boolean = false,
        copyNumbersPan: Boolean = false,
        requestCode: Int? = null,
        vCardCreated: Boolean = false,
        navigateToPin: Boolean = false,
        isComingFromCardWidget: Boolean = false,
        skipInitialSecureTunnel: Boolean = false,
        navigateToCardLimits: Boolean = false,
        cardOrderOrigin: CardOrderOrigin? = null
    )
    /**
     * Without an explicit tab, the MONTH velocity is opened; onLimitsUpdated may be left null.
     */
    fun navigateToLydiaCardLimitsActivity(
        activity: BaseActivity,
        lydiaCard: LydiaCardV2,
        openVelocityTab: LydiaCardV2LimitVelocity = LydiaCardV2LimitVelocity.MONTH,
        onLimitsUpdated: (() -> Unit)? = null
    )
    fun navigateToLydiaCardSettingsActivity(
        context: Context,
        lydiaCard: LydiaCardV2,
        openKeyboardOnNameInput: Boolean = false
    )
    fun navigateToLydiaCardHome(context: Context)
    fun navigateToCardSetup(context: Context, card: LydiaCardV2)
    fun navigateToRenewCard(context: Context, cardToRenew: LydiaCardV2)
    fun navigateToCardPreview(context: Context, card: LydiaCardV2)
    fun navigateToCardHome(context: Context, lydiaCard: LydiaCardV2)
    fun navigateToCardDetails(context: Context, cardId: String)
    fun navigateToCardChoice(activity: Activity, card: LydiaCardV2)
    fun navigateToContactlessInit(
        context: Context,
        emitterId: String? = null,
        emitterType: String? = null,
        trackingReason: String? = null,
        virtualCardDesign: Design? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
        source: String? = null,
        contactLessProvider: LydiaCardContactlessProvider? = null,
        cardV2: LydiaCardV2? = null,
    )
    fun navigateToVirtualLydiaCardInitActivity(
        context: Context,
        source: String? = null,
        reason: String? = null,
        openBottomSheet: Boolean = false,
        sourceAccountId: Long? = null,
        cardOrderOrigin: CardOrderOrigin? = null,
    )
    /**
     * Unlike navigateToVirtualLydiaCardInitActivity, this takes a required lambda that receives
     * the VirtualCardType chosen from a bottom sheet, and it has no openBottomSheet flag.
     */
    fun navigateToVirtualLydiaCardInitActivityIfNeeded(
        context: Context, source: String? = null, reason: String? = null, cardOrderOrigin: CardOrderOrigin? = null,
        sourceAccountId: Long? = null,
        onVirtualCardTypeSelectedFromBottomSheet: (VirtualCardType) -> Unit,
    )
    fun navigateToCardInfo(activity: BaseActivity, card: LydiaCardV2)
    /**
     * Returns a Fragment for the caller to host instead of starting a screen itself.
     */
    fun createCardsPageFragment(): Fragment

    fun navigateToCardPinSetup(context: Context, cardId: String)
    fun navigateToLiquidityInfo(context: BaseActivity, limit: LydiaCardV2Limit)
    fun createLydiaCardIntent(
        context: Context,
        lydiaCard: LydiaCardV2,
        intent: Intent = Intent(),
        displayPan: Boolean = false,
        copyNumbersPan: Boolean = false,
        vCardCreated: Boolean = false,
        isComingFromCardWidget: Boolean = false,
        skipInitialSecureTunnel: Boolean = false,
        navigateToPin: Boolean = false,
        navigateToCardLimits: Boolean = false,
        cardOrderOrigin: CardOrderOrigin? = null
    ): Intent
    fun navigateToCardNumbersChoice(
        context: Context, onSeeCardDetails: () -> Unit, onCopyCardNumbers: () -> Unit
    )
    fun navigateToCardPinInput(context: Context, cardId: String)

    fun navigateToCardIncentive(activity: BaseActivity, cardType: CardIncentiveType, amount: Float, payerName: String)

    fun navigateToProfileReason(activity: BaseActivity, reason: ProfileTrackerReason)

    /**
     * Has no members; a named companion lets extension functions be declared on
     * LydiaCardV2Navigator.Companion.
     */
    companion object

}
