/*
 * Declares how callers start the auth check. checkAuth takes an activity and reports the outcome
 * through onSuccess and onFailed. The deprecated checkAuthBundle and intentToCheckAuth instead
 * return a Bundle or Intent for the caller to use.
 */
package com.jalbenex.feature.checkauth.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.models.checkauth.CheckAuthMethod

interface CheckAuthNavigator {

    /**
     * Both callbacks default to no-ops, and onSuccess gets a nullable Intent.
     */
    fun checkAuth(
        activity: FragmentActivity,
        toConfirm: Boolean? = null,
        filterOn: List<CheckAuthMethod>? = null,
        closeAppOnBack: Boolean? = null,
        partialExtras: Bundle? = null,
        generateAuthMethodPriorities: Boolean = false,
        includeBiometry: Boolean = true,
        onSuccess : (Intent?) -> Unit = {},
        onFailed: () -> Unit = {}
    )

    @Deprecated("use CheckAuthNavigator.checkAuth")
    fun checkAuthBundle(finishIsEnough: Boolean? = null) : Bundle

    @Deprecated("use CheckAuthNavigator.checkAuth")
    fun checkAuthIntent(context: Context) = intentToCheckAuth(context)

    @Deprecated("use CheckAuthNavigator.checkAuth")
    fun intentToCheckAuth(
        context: Context,
        toConfirm: Boolean? = null,
        filterOn: List<CheckAuthMethod>? = null,
        closeAppOnBack: Boolean? = null,
        partialExtras: Bundle? = null,
        includeBiometry: Boolean = true,
        authPriorities: HashMap<CheckAuthMethod, Int>? = null,
    ): Intent
}
