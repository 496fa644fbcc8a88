/*
 * Gates virtual-card creation behind the virtual-card-creation limit check, then either starts
 * creation at once through the view model or sends the user through onboarding, an auth check and
 * the card-type screen. handleCreateVCardResult takes the view model's outcome, dismisses the
 * progress dialog, tracks success, and then navigates or shows an error. In this file, the
 * progress dialog that checkLimitCreateVCardFromBottomSheet can show is dismissed only by
 * handleCreateVCardResult. Callers using that path are expected to pass the view model's result on
 * to it.
 */
package com.jalbenex.feature.lydiacard.util

import android.os.Bundle
import com.jalbenex.core.R
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.tracking.TrackingManager
import java.net.HttpURLConnection

/**
 * Holds no state; all behaviour sits in companion functions that are called without an instance.
 */
open class CreateVCardFromBottomSheetUtil {
    companion object {
        /**
         * The card is created only if the limit flow lets the user continue, and onCancel runs
         * only if they cancel it. The outcome is not returned here; it comes through the view
         * model.
         */
        fun checkLimitCreateVCardFromBottomSheet(
            activity: BaseActivity,
            createVCardViewModel: CreateVCardViewModel,
            virtualCardType: VirtualCardType,
            emitterType: String? = null,
            emitterId: String? = null,
            source: String? = null,
            reason: String? = null,
            displayPan: Boolean = false,
            progressDialog: Boolean = true,
            cardName: String? = null,
            usageContext: String? = null,
            onCancel: (() -> Unit)? = null,
        ) {
            activity.checkLimitAndContinue(
                type = LimitType.LCARD_VIRTUAL_CREATION,
                onContinue = {
                    if (progressDialog) {
                        // The dialog stays up until handleCreateVCardResult runs, whatever the
                        // result turns out to be.
                        activity.showProgressDialog()
                    }
                    createVCardViewModel.createVCard(
                        virtualCardType = virtualCardType,
                        emitterType = emitterType,
                        emitterId = emitterId,
                        source = source,
                        reason = reason,
                        displayPan = displayPan,
                        cardName = cardName,
                        usageContext = usageContext,
                    )
                },
                onCancel = { onCancel?.invoke() },
            )
        }

        /**
         * Does not create the card itself and shows no progress dialog. It passes every parameter
         * except usageContext on to the virtual-card-type screen.
         */
        fun checkLimitCreateVCardLydiaPay(
            activity: BaseActivity,
            virtualCardType: VirtualCardType,
            checkLimits: CheckLimits,
            emitterType: String? = null,
            emitterId: String? = null,
            source: String? = null,
            reason: String? = null,
            displayPan: Boolean = false,
            cardName: String? = null,
            onCancel: (() -> Unit)? = null,
        ) {
            activity.checkLimitAndContinue(
                type = LimitType.LCARD_VIRTUAL_CREATION,
                onContinue = {
                    activity.navigator.lydiaCardV2Navigator.navigateToCardOnboarding(
                        activity,
                    ) {
                        // The auth check runs inside the onboarding completion callback. The type
                        // screen is reached only after onboarding finishes and auth succeeds; no
                        // failure handler is passed.
                        activity.navigator.checkAuthNavigator.checkAuth(
                            activity,
                            onSuccess = {
                                activity.navigator.lydiaCardV2Navigator.navigateToVirtualCardType(
                                    activity,
                                    virtualCardType = virtualCardType,
                                    emitterType = emitterType,
                                    emitterId = emitterId,
                                    source = source,
                                    reason = reason,
                                    displayPan = displayPan,
                                    cardName = cardName,
                                )
                            },
                        )
                    }
                },
                onCancel = { onCancel?.invoke() },
            )
        }

        fun handleCreateVCardResult(
            activity: BaseActivity,
            result: CreateVCardViewModel.CreateVCardFromBottomSheetResult,
            showError: Boolean = false,
            handleNavigationManually: Boolean = false,
            isFromCardWidget: Boolean = false,
            cardOrderOrigin: CardOrderOrigin? = null,
        ) {
            // This runs before the branch, so Success, Default and Error all clear the dialog.
            activity.dismissProgressDialog()
            when (result) {
                is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Success -> {
                    // If no offer is stored, every check below fails and the user is tracked as
                    // "free".
                    val offer = DataManager.getInstance(activity).offer
                    // The first true flag wins, so an offer with both isBlue and isBlack set is
                    // tracked as "blue".
                    val offerType = when {
                        offer?.isBlue == true -> "blue"
                        offer?.isBlack == true -> "black"
                        offer?.isGreen == true -> "green"
                        else -> "free"
                    }

                    // "type" is "internet" only when the key equals VirtualCardType.DEFAULT's key;
                    // any other card type is tracked as "ephemeral".
                    val bundle = Bundle().apply {
                        putString(
                            "type",
                            if (result.virtualCardTypeKey == VirtualCardType.DEFAULT.key) "internet" else "ephemeral",
                        )
                        // If the creation call's tracking bundle has no "reason", it falls back to
                        // "card_tab".
                        putString(
                            "reason",
                            result.trackingBundle.getString("reason")
                                ?: "card_tab",
                        )
                        putString("card_id", result.lydiaCardV2.id)
                        putString("user_offer_type", offerType)
                        // The tracked design is the raw value of the created card's design.
                        putString(
                            "design",
                            result.lydiaCardV2.design.value,
                        )
                    }

                    // The event is sent before any navigation, and it is sent whether or not
                    // navigation is handled manually.
                    TrackingManager.getInstance(activity)
                        .trackEvent("virtual_card_created", bundle)

                    // When handleNavigationManually is true, the caller must open the card screen
                    // itself. Otherwise, the new card opens with vCardCreated set to true.
                    if (!handleNavigationManually) {
                        activity.navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                            context = activity,
                            lydiaCard = result.lydiaCardV2,
                            displayPan = result.displayPan,
                            vCardCreated = true,
                            cardOrderOrigin = cardOrderOrigin,
                        )
                    }
                }

                // Apart from the dismissal above, nothing happens for Default.
                CreateVCardViewModel.CreateVCardFromBottomSheetResult.Default -> Unit

                is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Error -> {
                    // Errors stay silent unless showError is true.
                    if (showError) {
                        // An errorCode that converts to 400 shows the "unavailable" message. A
                        // null code or any other value falls through to the generic dialog.
                        if (result.errorCode?.toInt() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            activity.showErrorDialog(activity.getString(R.string.virtual_card_creation_error_popup_unavailable_message))
                        } else {
                            activity.showErrorDialog()
                        }
                    }
                }
            }
        }
    }
}
