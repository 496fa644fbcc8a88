/*
 * Wraps the budget center's screen transitions: one confirm-or-close popup, two plain activity
 * launches and two launches that wait for a result. The popup method builds, configures and shows
 * its dialog in one chain, and only its activate button reaches the caller's callback. The two
 * edit methods register an inline result listener and call the caller's onSuccess only when the
 * launched screen finishes with RESULT_OK. No method keeps state between calls.
 */
package com.jalbenex.feature.budgetcenter.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.budgetcenter.api.domain.model.SavingsTools
import com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity
import com.jalbenex.feature.budgetcenter.ui.activity.CommunityActivity
import com.jalbenex.feature.budgetcenter.ui.activity.EditRecurringTransactionActivity
import com.jalbenex.feature.budgetcenter.ui.activity.EditRoundUpStatusActivity
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.AutomaticSavingsReason
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Has no fields, so the single injected instance can be shared by every screen without calls
 * affecting one another.
 */
@Singleton
class BudgetCenterInternalNavigator @Inject constructor() {

    /**
     * Method to display the push notification error popup
     *
     * @param activity activity context
     * @param onActivatePushNotificationButtonClicked activate button clicked listener
     */
    fun displaySavingsSolutionsErrorPushNotificationPopup(
        activity: Activity,
        onActivatePushNotificationButtonClicked: () -> Unit
    ) {
        // Each setter configures the same builder, and show() comes last so the popup appears with
        // its image, texts and both buttons already in place.
        with(ElectrumPopupBuilder(activity)) {
            setImage(R.drawable.ic_info_size_24)
            setTitle(activity.getString(com.jalbenex.feature.budgetcenter.impl.R.string.automatic_savings_solutions_error_push_notification_popup_title))
            setDescription(activity.getString(com.jalbenex.feature.budgetcenter.impl.R.string.automatic_savings_solutions_error_push_notification_popup_description))
            addBrandButton(activity.getString(com.jalbenex.feature.budgetcenter.impl.R.string.automatic_savings_solutions_error_push_notification_popup_activate_button)) {
                // The popup is dismissed before the caller's callback runs, so any screen that
                // callback opens is not left behind an open popup.
                it.dismiss()
                onActivatePushNotificationButtonClicked.invoke()
            }
            closeButton(activity.getString(com.jalbenex.feature.budgetcenter.impl.R.string.automatic_savings_solutions_error_push_notification_popup_close_button)) {
                // The close button only dismisses and never notifies the caller.
                it.dismiss()
            }
            show()
        }
    }

    /**
     * Method to navigate to the automatic savings activity
     *
     * @param activity activity context
     * @param toolsToEnable specify tools to activate from popin
     */
    fun navigateToAutomaticSavings(activity: Activity, toolsToEnable: SavingsTools? = null) {
        // The Params are put as an intent extra under the key "PARAMS", with the reason fixed to
        // the Sumeria Plus center; toolsToEnable stays null unless the caller asks for tools to be
        // switched on.
        activity.startActivity<AutomaticSavingsActivity>(
            "PARAMS" to AutomaticSavingsActivity.Params(
                automaticSavingsReason = AutomaticSavingsReason.SUMERIA_PLUS_CENTER.reason,
                toolToEnable = toolsToEnable
            )
        )
    }

    /**
     * Method to navigate to the community activity
     *
     * @param activity activity context
     */
    fun navigateToCommunity(activity: Activity) {
        activity.startActivity<CommunityActivity>()
    }

    /**
     * Method to launch edit recurring transaction activity
     *
     * @param activity activity context
     * @param recurringTransactionId id of the recurring transaction to edit
     * @param onSuccess callback when recurring transaction is edited successfully
     */
    fun navigateToEditRecurringTransaction(
        activity: AppCompatActivity,
        recurringTransactionId: String?,
        onSuccess: () -> Unit
    ) {
        // Starts the edit screen with its Params under "PARAMS", passing null as the second
        // request argument, and routes the returned result to the listener below.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<EditRecurringTransactionActivity>(
                    "PARAMS" to
                            EditRecurringTransactionActivity.Params(recurringTransactionId)
                ),
                null
            ),
            object : ActivityResultListener {
                // A failed result never reaches the caller's onSuccess callback.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // Both checks must pass: a null result or any code other than RESULT_OK, such
                    // as RESULT_CANCELED when the user backs out, leaves onSuccess uncalled.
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

    /**
     * Method to launch edit round up status activity
     *
     * @param activity activity context
     * @param onSuccess callback when round up status is edited successfully
     */
    fun navigateToEditRoundUpStatus(
        activity: AppCompatActivity,
        onSuccess: () -> Unit
    ) {
        // Uses the same launch-and-listen flow as the recurring transaction edit, but the round up
        // screen gets no extras.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<EditRoundUpStatusActivity>(),
                null
            ),
            object : ActivityResultListener {
                // As above, failure never calls the caller's onSuccess.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // onSuccess runs only for a non-null result whose code is RESULT_OK; every
                    // other outcome returns without a callback.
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
}
