/*
 * Sends the user from an account checkpoint to whatever resolves it, based on the computed step.
 * For the identity step it either shows a money-pot or a generic KYC bottom sheet, or hands
 * control straight back through the caller's onResult. For card linking and top-up it first
 * records an event through the injected tracker, then opens the cards list or the top-up screen
 * through the activity's navigator. startKyc is a separate entry point that launches the KYC flow
 * and calls back whatever the outcome.
 */
package com.jalbenex.feature.account.view.v2.checkpoints

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDrawable
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpointStep
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountCardSetupSource
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingEvent
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingSource
import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingTracker
import com.jalbenex.feature.card.domain.model.CardsActivityOrigin
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import javax.inject.Inject

class AccountCheckpointsNavigator @Inject constructor(
    val accountOnboardingTracker: AccountOnboardingTracker,
) {

    /**
     * onResult is how control returns to the caller for the identity and card steps, and it always
     * receives null here. The top-up branch never calls it, and any step other than the three
     * handled ones does nothing.
     */
    fun navigateToCheckpointFlow(
        computedStep: AccountCheckpointStep,
        sourceStep: AccountCheckpointStep,
        activity: BaseActivity,
        @StringRes kycTextResId: Int?,
        account: ActiveAccount,
        trackingSource: AccountOnboardingSource,
        onResult: ((data: Intent?) -> Unit)?,
    ) {
        when (computedStep) {
            AccountCheckpointStep.VERIFY_IDENTIFY -> {
                // When the user came from the identity step itself, the caller is notified at
                // once, or after the money-pot sheet. Otherwise an explanatory sheet is shown, and
                // nothing happens at all if kycTextResId is null.
                if (sourceStep == AccountCheckpointStep.VERIFY_IDENTIFY) {
                    // Both conditions must hold. A plain ActiveAccount, or a sub-account of
                    // another type, falls through to an immediate onResult with no sheet.
                    val isMoneyPot = account is SubAccount && account.resolveAccountType().isMoneyPot()
                    if (isMoneyPot) {
                        showMoneyPotKycMandatoryBottomSheet(
                            activity,
                            onVerifyNow = { onResult?.invoke(null) },
                        )
                    } else {
                        onResult?.invoke(null)
                    }
                } else if (kycTextResId != null) {
                    showKycBottomSheet(activity, kycTextResId,
                        onVerifyIdentityRequested = { onResult?.invoke(null) })
                }
            }

            AccountCheckpointStep.LINK_CARD -> {
                // The type code is null for accounts that are not a SubAccount, so the event then
                // carries no account type.
                accountOnboardingTracker.track(
                    AccountOnboardingEvent.AccountCardSetup(
                        source = trackingSource,
                        step = AccountCardSetupSource.CARD_LINK,
                        accountType = (account as? SubAccount)?.resolveAccountType()?.code
                    )
                )
                // Whatever the cards screen reports back, the caller only receives null, so it
                // learns that the flow ended but gets no data from it.
                activity.navigator.cardNavigator.navigateToAllCards(
                    context = activity,
                    cardsActivityParams = CardsActivityParams(
                        origin = CardsActivityOrigin.ACCOUNT_CHECKPOINTS,
                        account = account,
                        cardTypeFilter = CardsTypeFilters.ALL_LCARDS,
                    ),
                    onResult = { onResult?.invoke(null) }
                )
            }

            AccountCheckpointStep.TOP_UP -> {
                accountOnboardingTracker.track(
                    AccountOnboardingEvent.AccountTopUpRequested(
                        source = trackingSource,
                        accountType = account.subAccountTypeCode
                    )
                )
                // Precondition: a TOP_UP step must only be computed for a LydiaAccount, because
                // any other account type makes the cast below throw. canAccountBeChanged=false
                // pins the top-up to this account.
                activity.navigator.topUpNavigator.navigateToTopUpLydiaAccountById(
                    context = activity,
                    accountId = (account as LydiaAccount).id,
                    canAccountBeChanged = false,
                    trackingReason = "account_view",
                )
            }

            else -> {}
        }
    }

    /**
     * Follows the same null-for-non-sub-account rule as the inline expression in the LINK_CARD
     * branch.
     */
    private val ActiveAccount.subAccountTypeCode: String?
        get() = (this as? SubAccount)?.resolveAccountType()?.code

    private fun showMoneyPotKycMandatoryBottomSheet(
        activity: BaseActivity,
        onVerifyNow: () -> Unit,
    ) {
        // The sheet is centered and can be closed by back or by a tap outside. Neither of those
        // reaches onVerifyNow.
        val bottomSheet = ElectrumBottomSheetCustomBuilder(
            activity = activity,
            bottomSheetAlignment = BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
            false,
        )

        bottomSheet.withTitleRes(R.string.money_pot_verify_identity_mandatory_bottom_sheet_title)
        bottomSheet.withDescriptionRes(R.string.money_pot_verify_identity_mandatory_bottom_sheet_description)
        // Only this button notifies the caller. The secondary button and any cancel close the
        // sheet silently.
        bottomSheet.addPrimaryButton(
            activity.getString(R.string.money_pot_verify_identity_mandatory_bottom_sheet_button),
        ) {
            onVerifyNow()
            bottomSheet.dismiss()
        }
        bottomSheet.addSecondaryButton(
            activity.getString(R.string.money_pot_verify_identity_mandatory_bottom_sheet_later),
        ) {
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }

    fun showKycBottomSheet(
        context: Context,
        @StringRes textResId: Int,
        onVerifyIdentityRequested: () -> Unit,
    ) {
        val bottomSheet = LydiaBottomSheet.create(context, R.style.CustomBottomSheetTheme_Rounded)

        with(bottomSheet) {
            addDrawable(R.drawable.ic_face_scan)
            addTitle(
                styledOrPlain(R.string.joint_account_kyc_bottom_sheet_title),
                description = styledOrPlain(textResId),
            )
            // The sheet is dismissed before the callback runs, so any screen the callback opens is
            // not covered by it.
            addItem(
                LydiaDialogItem.ContainedButton(
                    text = styledOrPlain(R.string.joint_account_card_linked_bottom_sheet_button)
                ).setOnClick { _ ->
                    dismiss()
                    onVerifyIdentityRequested()
                }
            )
            // Closing the sheet this way gives the caller no callback, so declining is not
            // observable from outside.
            addDismissButton(styledOrPlain(R.string.joint_account_kyc_bottom_sheet_close))
        }

        bottomSheet.show()
    }

    /**
     * Success and failure both invoke the same callback, so the caller cannot tell the outcome
     * from it and must re-read account state to know whether KYC passed.
     */
    fun startKyc(
        activity: BaseActivity,
        onKycResult: () -> Unit,
    ) {
        activity.navigator.kycNavigator.navigateToKyc(
            activity = activity,
            trackingParams = KycInitTrackingParams(
                trackingReason = "account_onboarding",
            ),
            onSuccess = { onKycResult() },
            onFailed = { onKycResult() }
        )
    }
}
