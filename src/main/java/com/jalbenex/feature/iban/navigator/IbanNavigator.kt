/*
 * Declares the entry points for moving around the IBAN feature: opening screens from a Context or
 * Activity, launching the create and picker flows, and showing the remediation bottom sheet and
 * the save-error popup. Each method that reports back through a callback takes a FragmentActivity.
 * Most optional IBAN details default to null, so callers can pass only what they know.
 */
package com.jalbenex.feature.iban.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.iban.tracking.IbanTrackingSource

interface IbanNavigator {

    fun navigateToIbanHome(context: Context)

    fun navigateToIbanOverview(context: Context, iban: Iban?)

    fun navigateToIbanOnboarding(activity: Activity)

    /**
     * onSuccess is nullable, so a caller may start the flow without being notified when it
     * completes.
     */
    fun navigateToIbanCreateFlow(activity: FragmentActivity, onSuccess: (() -> Unit)?)

    fun navigateToIbanTransfer(
        activity: FragmentActivity,
        iban: Iban,
        sum: String,
        fee: String,
        ibanNavigator: IbanNavigator,
        memberIsVerified: Boolean
    )

    fun navigateToLydiaIbanActivity(context: Context, iban: String? = null)

    fun navigateToIbanListActivity(
        context: Context,
        source: IbanTrackingSource = IbanTrackingSource.APP,
        hideLydiaAccountIbans: Boolean = false
    )

    fun navigateToLydiaIbansActivity(
        context: Context,
        ibanTrackingSource: IbanTrackingSource = IbanTrackingSource.APP
    )

    fun navigateToIbanDetailActivity(
        activity: Activity,
        isOwner: Boolean? = null,
        iban: String? = null,
        displayName: String? = null
    )

    /**
     * onSuccess receives the result Intent, and the null defaults let the screen open with none of
     * the IBAN details filled in.
     */
    fun navigateToIbanCreateActivityWithResult(
        activity: FragmentActivity,
        isOwner: Boolean? = null,
        iban: String? = null,
        displayName: String? = null,
        onSuccess: (Intent) -> Unit
    )

    fun navigateToIbanPicker(
        activity: FragmentActivity,
        fromHelpbotPicker: Boolean,
        onSuccess: (Intent) -> Unit
    )

    fun showCreateIbanRemediationNeededBottomSheet(
        activity: FragmentActivity,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    )

    /**
     * errorCode and description both default to null, so the popup can be shown with no error
     * details.
     */
    fun showIbanSaveErrorPopup(activity: Activity, errorCode: Int? = null, description: String? = null)
}
