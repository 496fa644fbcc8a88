/*
 * Opens the Sumeria Plus onboarding screens and shows their help and error dialogs, always for an
 * activity the caller passes in. The class holds no fields, so the single injected instance keeps
 * no state between calls and needs no call order. Screens start through Anko, with a Params object
 * put under the "PARAMS" intent extra. The recurring-transaction screen is started for a result
 * through InlineActivityResult, and its listener turns an OK result into the caller's onSuccess
 * callback. Each dialog is built with a design-system builder that hands button clicks to caller
 * lambdas.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSavingsSolutionsActivity
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSetupRecurringTransactionActivity
import com.jalbenex.feature.onboardingsumeriaplus.ui.activity.OnboardingSumeriaPlusMethodActivity
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton
import com.jalbenex.designsystem.R as DR

@Singleton
@Suppress("TooManyFunctions")
class OnboardingSumeriaPlusInternalNavigator @Inject constructor() {

    /**
     * Starts the screen with no extras, so it gets nothing from the caller.
     */
    fun navigateToOnboardingSavingsSolutions(activity: Activity) {
        activity.startActivity<OnboardingSavingsSolutionsActivity>()
    }

    fun navigateToOnboardingSumeriaPlusMethod(
        activity: Activity,
        projectName: String?,
    ) {
        // projectName may be null and is passed as is inside Params; Anko only accepts extra types
        // it knows, such as Serializable or Parcelable.
        activity.startActivity<OnboardingSumeriaPlusMethodActivity>(
            "PARAMS" to OnboardingSumeriaPlusMethodActivity.Params(projectName = projectName)
        )
    }

    /**
     * Returns null when activity is not a BaseActivity: then nothing starts and onSuccess never
     * runs; otherwise it returns the Unit from the let block.
     */
    fun navigateToOnboardingSetupRecurringTransaction(
        activity: Activity,
        isRoundUpEnabled: Boolean,
        isSavingsChallengeEnabled: Boolean,
        onSuccess: () -> Unit
    ): Unit? = (activity as? BaseActivity)?.let { baseActivity ->
        InlineActivityResult.startForResult(
            baseActivity,
            RequestFabric.create(
                baseActivity.intentFor<OnboardingSetupRecurringTransactionActivity>(
                    "PARAMS" to OnboardingSetupRecurringTransactionActivity.Params(
                        isRoundUpEnabled = isRoundUpEnabled,
                        isSavingsChallengeEnabled = isSavingsChallengeEnabled
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                // This path calls result?.data but never onSuccess.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // onSuccess runs only for a non-null result whose d() equals RESULT_OK, and
                    // only after result.data.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        // A screen that finishes with RESULT_CANCELED takes the else branch, so
                        // the caller hears nothing back.
                        onSuccess()
                    } else {
                        // Non-OK results still get result.data, just without onSuccess.
                        result?.data
                    }
                }
            }
        )
    }

    fun displaySumeriaPlusMethodHelpBottomSheet(
        context: FragmentActivity,
        title: String,
        description: String,
        buttonLabel: String,
    ) {
        // Both bottom-sheet methods pass the same CENTER alignment and the same three booleans, in
        // that order, so the sheets share one layout.
        ElectrumBottomSheetCustomBuilder(context, BottomSheetAlignment.CENTER, true, true, false).apply {
            // Title, description and button label come from the caller as finished strings, unlike
            // the error sheet, which reads its texts from resources.
            setTitle(title)
            setDescription(description)
            // The one button only dismisses the sheet and sends nothing back to the caller.
            addPrimaryButton(buttonLabel) {
                dismiss()
            }
            show()
        }
    }

    fun displaySavingsSolutionsErrorBottomSheet(
        context: FragmentActivity,
        onReactivateTransferClicked: () -> Unit,
        onKeepGoingClicked: () -> Unit
    ) {
        ElectrumBottomSheetCustomBuilder(context, BottomSheetAlignment.CENTER, true, true, false).apply {
            // Every text in this sheet comes from this feature's string resources, read through
            // the given context.
            setTitle(context.getString(R.string.onboarding_savings_solutions_error_bottom_sheet_title))
            setDescription(context.getString(R.string.onboarding_savings_solutions_error_bottom_sheet_description))
            addPrimaryButton(context.getString(R.string.onboarding_savings_solutions_error_bottom_sheet_primary_button)) {
                // The sheet dismisses itself on a button click.
                onReactivateTransferClicked()
            }
            // The tertiary button shows the hyperlink string and hands the click to
            // onKeepGoingClicked.
            addTertiaryButton(context.getString(R.string.onboarding_savings_solutions_error_bottom_sheet_hyperlink)) {
                onKeepGoingClicked()
            }
            show()
        }
    }

    fun displaySavingsSolutionsErrorPopup(
        activity: Activity,
        onKeepGoingClicked: () -> Unit,
    ) {
        ElectrumPopupBuilder(activity).apply {
            // Both popups use the same 24-size info icon from the design-system resources.
            setImage(DR.drawable.ic_info_size_24, true)
            setTitle(activity.getString(R.string.onboarding_savings_solutions_error_popup_title))
            setDescription(activity.getString(R.string.onboarding_savings_solutions_error_popup_description))
            // The brand button only closes the popup and calls nothing back.
            addBrandButton(activity.getString(R.string.onboarding_savings_solutions_error_popup_primary_button)) { dialog ->
                dialog.dismiss()
            }
            // This lambda does not dismiss the popup; all it does is call onKeepGoingClicked.
            closeButton(activity.getString(R.string.onboarding_savings_solutions_error_popup_cancel_button)) {
                onKeepGoingClicked()
            }
            show()
        }
    }

    fun displaySavingsSolutionsErrorPushNotificationPopup(
        activity: Activity,
        onActivatePushNotificationButtonClicked: () -> Unit,
    ) {
        // Unlike the error popup, here the brand button calls back and the close button only
        // dismisses.
        ElectrumPopupBuilder(activity).apply {
            setImage(DR.drawable.ic_info_size_24, true)
            setTitle(activity.getString(R.string.onboarding_savings_solutions_error_push_notification_popup_title))
            setDescription(activity.getString(R.string.onboarding_savings_solutions_error_push_notification_popup_description))
            addBrandButton(activity.getString(R.string.onboarding_savings_solutions_error_push_notification_popup_activate_button)) { dialog ->
                dialog.dismiss()
                // The popup is dismissed before the caller's callback runs.
                onActivatePushNotificationButtonClicked()
            }
            closeButton(activity.getString(R.string.onboarding_savings_solutions_error_push_notification_popup_close_button)) { dialog ->
                dialog.dismiss()
            }
            show()
        }
    }
}
