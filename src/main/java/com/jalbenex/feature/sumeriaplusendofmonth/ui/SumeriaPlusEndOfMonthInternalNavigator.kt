/*
 * Opens SumeriaPlusEndOfMonthSuccessActivity for a result and reports back through a callback.
 * Both methods build the same intent, with the three string resource ids wrapped in a Params
 * object under the "PARAMS" extra. They start it through InlineActivityResult and call onSuccess
 * only when the activity returns RESULT_OK. The class has no fields, so the single instance can
 * serve any activity, and each call gets its own listener tied to the activity passed in.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthSuccessActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

@Singleton
class SumeriaPlusEndOfMonthInternalNavigator @Inject constructor() {

    /**
     * The already-done and success methods have identical bodies and differ only in name. A change
     * to how one screen is launched or how its result is handled must be copied into the other.
     */
    fun navigateToEndOfMonthAlreadyDone(
        activity: AppCompatActivity,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonLabel: Int,
        onSuccess: () -> Unit
    ) {
        // AnkoInternals.createIntent turns the pair array into intent extras, so the success
        // activity receives Params under the "PARAMS" key. RequestFabric.create gets null as its
        // second argument.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    activity,
                    SumeriaPlusEndOfMonthSuccessActivity::class.java,
                    arrayOf(
                        "PARAMS" to SumeriaPlusEndOfMonthSuccessActivity.Params(
                            title = title,
                            description = description,
                            buttonLabel = buttonLabel
                        )
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                // On this path onSuccess is never invoked. result.data is called only when a result
                // exists.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                // Example: the user leaves the screen with RESULT_OK, so onSuccess runs once. A
                // RESULT_CANCELED code or a null result falls to the else branch, and the caller
                // hears nothing.
                override fun onSuccess(result: Result?) {
                    // Only a RESULT_OK outcome triggers the success callback
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onSuccess.invoke()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    fun navigateToEndOfMonthSuccess(
        activity: AppCompatActivity,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonLabel: Int,
        onSuccess: () -> Unit
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(
                    activity,
                    SumeriaPlusEndOfMonthSuccessActivity::class.java,
                    arrayOf(
                        "PARAMS" to SumeriaPlusEndOfMonthSuccessActivity.Params(
                            title = title,
                            description = description,
                            buttonLabel = buttonLabel
                        )
                    )
                ),
                null
            ),
            object : ActivityResultListener {
                // Launch failures end here without the caller being told, so to the caller they
                // look the same as a cancel.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                // Same rule as the already-done flow: a null result or any code other than
                // RESULT_OK leaves the caller's callback uncalled.
                override fun onSuccess(result: Result?) {
                    // Only a RESULT_OK outcome triggers the success callback
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        result.data
                        onSuccess.invoke()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }
}
