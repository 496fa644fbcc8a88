/*
 * Collects bottom-sheet actions with their click handlers, builds a native dialog fragment from
 * them and shows it on the activity's fragment manager. Each action's text is kept twice, once
 * with its isActive flag for display and once paired with its handler. When the fragment posts a
 * result, the clicked text is matched back to a handler. showUnlessStateSaved builds the fragment
 * and registers the listener before it shows anything.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetNativeDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetActionData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumDialogFragmentParams

internal class ElectrumBottomSheetNativeBuilder(
    val activity: FragmentActivity,
    val cancelableTouchOutside: Boolean,
    val cancelable: Boolean,
) :
    ElectrumBottomSheetBuilder<ElectrumBottomSheetNativeDialogFragment>() {
    private val actions = mutableListOf<ElectrumBottomSheetActionData>()
    /**
     * Handlers are looked up by text, so if two actions share a text, only the first one
     * registered runs.
     */
    private val callbacks = arrayListOf<Pair<String, () -> Unit>>()

    fun addAction(
        text: String,
        isActive: Boolean = true,
        clickListener: () -> Unit
    ): ElectrumBottomSheetNativeBuilder {
        callbacks.add(text to clickListener)
        actions.add(ElectrumBottomSheetActionData(text, isActive))
        return this
    }


    private fun createFragment(): ElectrumBottomSheetNativeDialogFragment {
        // An empty action list is passed on as null, not as an empty list.
        return ElectrumBottomSheetNativeDialogFragment.newInstance(
            params = ElectrumDialogFragmentParams.ElectrumNativeDialogFragmentParams(
                actions = actions.ifEmpty { null }
            ),
            cancelable = cancelable,
            cancelableTouchOutside = cancelableTouchOutside,
            onCancelListener = cancelListener,
            onDismissListener = dismissListener,
        ).apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Electrum_BottomSheetDialog)
        }
    }

    // Dispatches the clicked action's text back to its registered listener
    private fun registerResultListener() {
        // A new registration under this key replaces the old one, so only the latest builder's
        // callbacks get dispatched.
        activity.supportFragmentManager.setFragmentResultListener(
            "RESULT_NATIVE_BOTTOM_SHEET_CALLBACKS",
            activity
        ) { requestKey: String, bundle: Bundle ->
            if (bundle.containsKey("ACTION_CLICKED")) {
                callbacks.find { it.first == bundle.getString("ACTION_CLICKED") }?.second?.invoke()
            }
        }
    }

    fun showUnlessStateSaved(): ElectrumBottomSheetNativeDialogFragment {
        this.bottomSheet = this.createFragment()
        this.registerResultListener()

        // Once state is saved, the fragment is built and returned without being shown.
        if (!activity.supportFragmentManager.isStateSaved) {
            this.bottomSheet.show(activity.supportFragmentManager, "ElectrumBottomSheet")
        }

        return this.bottomSheet
    }
}
