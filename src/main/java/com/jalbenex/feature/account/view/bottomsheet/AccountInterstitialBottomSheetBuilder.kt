/*
 * Builds a rounded bottom sheet for an account interstitial and routes its button clicks back to
 * the caller's lambdas. show() creates the fragment through createFragment(). If the fragment
 * manager has already saved its state, show() returns without showing it; otherwise it shows the
 * fragment and registers a fragment-result listener that dispatches on the clicked button.
 */
package com.jalbenex.feature.account.view.bottomsheet

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetBuilder
import com.jalbenex.feature.account.view.model.interstitial.AccountInterstitial

class AccountInterstitialBottomSheetBuilder(
    private val activity: FragmentActivity,
    private val accountInterstitial: AccountInterstitial,
    private val cancelableTouchOutside: Boolean,
    private val cancelable: Boolean,
    private val onPrimaryButtonClicked: (Boolean) -> Unit,
    private val onSecondaryButtonClicked: (() -> Unit)?,
    private val onHyperlinkButtonClicked: () -> Unit
) : ElectrumBottomSheetBuilder<AccountInterstitialBottomSheetDialogFragment>() {

    fun createFragment(): AccountInterstitialBottomSheetDialogFragment {
        // The interstitial is wrapped in a Parcelable params object before it is handed to
        // newInstance.
        val accountInterstitialParams = AccountInterstitialDialogFragmentParams(
            accountInterstitial
        )

        return AccountInterstitialBottomSheetDialogFragment.newInstance(
            accountInterstitialParams,
            cancelable,
            cancelableTouchOutside,
            cancelListener,
            dismissListener
        ).apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Electrum_BottomSheetDialog_Rounded)
        }
    }

    fun registerResultListener() {
        // The result key must match the key the dialog posts under, and the listener is tied to
        // the activity's lifecycle.
        activity.supportFragmentManager.setFragmentResultListener("RESULT_BOTTOM_SHEET_CALLBACKS", activity) { _, bundle ->
            when (bundle.getString("BUTTON_CLICKED")) {
                "HYPERLINK_CLICKED" -> {
                    onHyperlinkButtonClicked.invoke()
                }
                "BUTTON_PRIMARY_CLICKED" -> {
                    val isSwitchEnabled = bundle.getBoolean("IS_SWITCH_ENABLED")
                    onPrimaryButtonClicked.invoke(isSwitchEnabled)
                }
                "BUTTON_SECONDARY_CLICKED" -> {
                    onSecondaryButtonClicked?.invoke()
                }
                else -> {
                    // A missing or unknown BUTTON_CLICKED value throws here instead of being
                    // silently ignored.
                    throw IllegalArgumentException("No callback matches the bundle")
                }
            }
        }
    }

    fun show(): AccountInterstitialBottomSheetDialogFragment {
        bottomSheet = createFragment()

        // A fragment transaction would fail once state is saved, so the fragment is returned
        // unshown and no listener is registered.
        if (activity.supportFragmentManager.isStateSaved) {
            return bottomSheet
        }

        bottomSheet.show(activity.supportFragmentManager, "AccountInterstitialBottomSheet")
        registerResultListener()

        return bottomSheet
    }

}
