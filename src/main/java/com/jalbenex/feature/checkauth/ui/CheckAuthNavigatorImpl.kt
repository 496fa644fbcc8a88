/*
 * Builds and launches the check-auth screen (CheckAuthActivity) and returns its outcome through
 * callbacks. checkAuth turns the optional method filter into a priority map, hands all options to
 * intentToCheckAuth to build the intent, then starts it with InlineActivityResult. RESULT_OK sends
 * the returned data to onSuccess, and any other outcome calls onFailed. Optional arguments left
 * null are simply not written into the intent, and the singleton keeps no state between calls.
 */
package com.jalbenex.feature.checkauth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.pincode.CheckAuthActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckAuthNavigatorImpl @Inject constructor() : CheckAuthNavigator {

    /**
     * Returns an empty bundle when finishIsEnough is null; otherwise stores the flag under a key
     * supplied by NativeHelper.
     */
    override fun checkAuthBundle(finishIsEnough: Boolean?): Bundle {
        return bundleOf().apply {
            finishIsEnough?.let {
                putBoolean(NativeHelper.a(8371), it)
            }
        }
    }

    override fun checkAuth(
        activity: FragmentActivity,
        toConfirm: Boolean?,
        filterOn: List<CheckAuthMethod>?,
        closeAppOnBack: Boolean?,
        partialExtras: Bundle?,
        generateAuthMethodPriorities: Boolean,
        includeBiometry: Boolean,
        onSuccess: (Intent?) -> Unit,
        onFailed: () -> Unit
    ) {
        // Each method's priority is its position in filterOn, so [A, B] gives {A=0, B=1}; a
        // repeated method keeps its last index because toMap overwrites earlier keys. The map is
        // null when generation is off or no filter is given.
        val authMethodPriorities =
            if (generateAuthMethodPriorities && filterOn != null) {
                // Copied into a HashMap because intentToCheckAuth takes HashMap, which is
                // Serializable and can go into an intent extra.
                HashMap(
                    filterOn.mapIndexed { index, checkAuthMethod ->
                        checkAuthMethod to index
                    }.toMap()
                )
            } else {
                null
            }
        val intent =
            intentToCheckAuth(
                activity,
                toConfirm,
                filterOn,
                closeAppOnBack,
                partialExtras,
                includeBiometry,
                authMethodPriorities
            )
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // Even on the success callback, a null result or a code other than RESULT_OK,
                    // such as RESULT_CANCELED, is reported as a failure.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        onSuccess.invoke(result.data)
                    } else {
                        result?.data
                        onFailed.invoke()
                    }
                }

                override fun onFailed(result: Result?) {
                    result?.data
                    onFailed.invoke()
                }
            }
        )
    }

    override fun intentToCheckAuth(
        context: Context,
        toConfirm: Boolean?,
        filterOn: List<CheckAuthMethod>?,
        closeAppOnBack: Boolean?,
        partialExtras: Bundle?,
        includeBiometry: Boolean,
        authMethodPriorities: HashMap<CheckAuthMethod, Int>?
    ): Intent {
        // partialExtras are copied in first, so the explicit keys written below replace any keys
        // of the same name that it carries.
        return Intent(context, CheckAuthActivity::class.java).apply {
            partialExtras?.let {
                putExtras(it)
            }
            toConfirm?.let {
                putExtra("to_confirm", toConfirm)
            }
            // Allowed methods are sent as their enum names in a string list, not as enum values.
            filterOn?.let {
                putStringArrayListExtra(
                    "PARAM_METHOD_ALLOWED",
                    ArrayList(filterOn.map { it.name })
                )
            }
            closeAppOnBack?.let {
                putExtra("PARAM_CLOSE_APP_ON_BACK", closeAppOnBack)
            }
            authMethodPriorities?.let {
                putExtra("PARAM_METHOD_PRIORITIES", authMethodPriorities)
            }
            // Always written, unlike the optional values above, so the receiver gets an explicit
            // true or false.
            putExtra("INCLUDE_BIOMETRY", includeBiometry)
        }
    }
}
