/*
 * Connects a host FragmentActivity to the MFP entry view model, and attach must run first to store
 * the activity, listener and view model and start observing state. fillContact and
 * showTroublePopup clean the contact details, keep them in fields, and start an MFP or
 * password-recovery request. showTroublePopup can first let the user pick a reason in a bottom
 * sheet. Each observed outcome state is reset to Idle and turned into navigation, an error dialog
 * or the recover-by-email popup, which reuses the stored contact. handleResultIntent separately
 * shows a closing popup when a returning intent carries the pending flag.
 */
package com.jalbenex.feature.mfp.ui

import android.view.Gravity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.button
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.impl.R
import com.jalbenex.feature.mfp.ui.viewmodel.MfpEntryState
import com.jalbenex.feature.mfp.ui.viewmodel.MfpEntryViewModel
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import com.jalbenex.feature.passwordrecovery.view.MfpSecurityFlow
import javax.inject.Inject

class MfpScreenPartImpl @Inject constructor(
    private val navigator: MfpNavigator,
    private val mfpInternalNavigator: MfpInternalNavigator,
) : MfpScreenPart {

    /**
     * Set only in attach, as are viewModel and listener; the other overrides read them, so calling
     * any of them before attach throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity
    private lateinit var viewModel: MfpEntryViewModel
    private lateinit var listener: MfpScreenPart.MfpScreenListener

    /**
     * Kept between calls so that the recover-by-email popup, opened later from a state change,
     * sends the same contact that started the flow.
     */
    private var email: String? = null
    private var phone: String? = null

    override fun fillContact(email: String?, phone: String?) {
        // The safe calls keep a null input null. Unlike showTroublePopup, no blank check is made
        // here, so two nulls still reach startInitMfp.
        this.email = email?.trim()?.removeSpaces()
        this.phone = phone?.trim()?.removeSpaces()
        viewModel.startInitMfp(this.email, this.phone)
    }

    override fun showTroublePopup(email: String?, phone: String?, showReasonPopup: Boolean) {
        this.email = email?.trim()?.removeSpaces()
        this.phone = phone?.trim()?.removeSpaces()
        // Throws IllegalStateException when both values are null or blank after cleaning, so at
        // least one contact is needed for either flow.
        check(!this.email.isNullOrBlank() || !this.phone.isNullOrBlank()) { "Unexpected null email and phone parameters" }

        // Without the sheet, recovery starts at once and no reason argument is passed.
        if (!showReasonPopup) {
            viewModel.startInitPasswordRecovery(this.email, this.phone)
            return
        }

        // Forgot password and blocked account start password recovery, while changed phone starts
        // MFP; each click dismisses the sheet itself.
        val dialog = LydiaBottomSheet.create(activity)
        dialog.addItem(LydiaDialogItem.Button(StringOrRes.of(CoreR.string.login_issue_bottom_sheet_forgot_password).resolve(activity), false, Gravity.CENTER, false).setOnClick {
            // The lambdas read the fields when clicked, so a later fillContact or showTroublePopup
            // call before the click changes what is sent.
            viewModel.startInitPasswordRecovery(
                this.email,
                this.phone,
                MfpReason.NO_PASSWORD,
            )
            dialog.dismiss()
        })
        dialog.addItem(LydiaDialogItem.Button(StringOrRes.of(CoreR.string.login_issue_bottom_sheet_changed_phone).resolve(activity), false, Gravity.CENTER, false).setOnClick {
            viewModel.startInitMfp(this.email, this.phone, MfpReason.CHANGED_NUMBER)
            dialog.dismiss()
        })
        dialog.addItem(LydiaDialogItem.Button(StringOrRes.of(CoreR.string.login_issue_bottom_sheet_blocked_account).resolve(activity), false, Gravity.CENTER, false).setOnClick {
            viewModel.startInitPasswordRecovery(
                this.email,
                this.phone,
                MfpReason.ACCOUNT_BLOCKED,
            )
            dialog.dismiss()
        })
        dialog.addDismissButton(StringOrRes.of(R.string.login_issue_bottom_sheet_cancel))
        // Only an activity known to be finishing suppresses the sheet; a null from
        // getAppCompatActivity still lets it show.
        if (activity.getAppCompatActivity()?.isFinishing != true) {
            dialog.show()
        }
    }

    override fun handleResultIntent(intent: Intent?): Boolean {
        // False means nothing was shown: either no intent arrived, or the pending flag is absent
        // or false.
        if (intent == null) return false
        if (!intent.getBooleanExtra("PARAMS_MFP_PENDING_POPUP", false)) return false

        // The typed getSerializableExtra overload only exists from API 33
        val reason =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A missing or wrongly typed extra gives null on both branches, which falls back
                // to NO_PASSWORD.
                intent.getSerializableExtra(
                    "PARAMS_MFP_REASON",
                    MfpReason::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("PARAMS_MFP_REASON") as? MfpReason
            })
                ?: MfpReason.NO_PASSWORD

        // Same lookup for the flow, where a missing or mistyped extra falls back to MFP_V3.
        val flowName =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "PARAMS_MFP_FLOW",
                    MfpSecurityFlow::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("PARAMS_MFP_FLOW") as? MfpSecurityFlow
            })
                ?: MfpSecurityFlow.MFP_V3

        val popup = LydiaPopup.create(activity, null)
        // The flow's ending title wins, and the reason's title is used only when the flow has
        // none; the description always comes from the flow.
        popup.addTitle(
            (flowName.popupEndingTitle ?: reason.popupEndingTitle).styledOrPlain(),
            description = flowName.popupEndingDescription.styledOrPlain(),
        )
        popup.addButton(CoreR.string.mfp_v3_sent_pending_popup_button.styledOrPlain())
        // True is still returned when the finishing check skips the popup, because the flag was
        // handled.
        if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }

        return true
    }

    override fun attach(activity: FragmentActivity, listener: MfpScreenPart.MfpScreenListener) {
        this.activity = activity
        this.listener = listener
        // viewModels scopes the instance to the activity, so another attach on the same activity
        // gets the same view model.
        this.viewModel = activity.viewModels<MfpEntryViewModel>().value

        activity.observe(viewModel.state) { state ->
            listener.setLoading(state is MfpEntryState.MfpEntryStateLoading)
            when (state) {
                is MfpEntryState.RecoverByEmailPopupNeeded -> openRecoverByEmailPopup(state.reason)

                is MfpEntryState.RecoverByEmailSucceed -> {
                    // Resetting to Idle first means that a later delivery of the state sees Idle
                    // rather than repeating the navigation.
                    viewModel.emitIdle()
                    mfpInternalNavigator.navigateToSecurityFlow(
                        context = activity,
                        reason = state.reason,
                        flow = MfpSecurityFlow.RECOVER_BY_EMAIL,
                    )
                }

                is MfpEntryState.RecoverByEmailFailed -> {
                    viewModel.emitIdle()
                }

                is MfpEntryState.MfpInitFailed -> {
                    viewModel.emitIdle()
                    val error = state.error
                    // A failure without error details only resets the state and shows nothing.
                    if (error != null) {
                        activity.showDialogWithAction(
                            title = error.message,
                            message = error.info,
                        )
                    }
                }

                is MfpEntryState.MfpInitSucceed -> {
                    viewModel.emitIdle()
                    navigator.navigateToMfp(
                        activity,
                        state.email,
                        state.phone,
                        state.reason,
                        11,
                        state.pubUuid,
                        state.isCniScanNeeded,
                    )
                    // The listener is dismissed only on this branch; the other navigations leave
                    // it open.
                    listener.onDismiss()
                }

                is MfpEntryState.MfpAlreadyPending -> {
                    // Like the other outcomes, this state is reset to Idle before navigating.
                    viewModel.emitIdle()
                    mfpInternalNavigator.navigateToPending(activity)
                }

                is MfpEntryState.MfpEntryStateLoading,
                MfpEntryState.Idle,
                MfpEntryState.MfpInitLoading,
                MfpEntryState.RecoverByEmailLoading,
                MfpEntryState.RecoveringInitLoading -> Unit
            }
        }
    }

    /**
     * reason comes from RecoverByEmailPopupNeeded, may be null, and is forwarded unchanged.
     */
    private fun openRecoverByEmailPopup(reason: MfpReason?) {
        val popup = LydiaPopup.create(activity, null)
        popup.addDrawable(R.drawable.popup_icon_sms)
        popup.addTitle(
            StringOrRes.of(R.string.forgotten_password_popup_title_email),
            description = StringOrRes.of(R.string.forgotten_password_popup_desc_email),
        )
        popup.button(StringOrRes.of(R.string.forgotten_password_popup_cta_email)) {
            // Sends the contact stored by the last fillContact or showTroublePopup call, not
            // values carried by the state.
            viewModel.startRecoverByEmail(email, phone, reason)
            popup.dismiss()
        }
        // A newly created popup is shown unless the activity is known to be finishing.
        if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}
