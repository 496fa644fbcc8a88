/*
 * Abstracts opening the password screen. checkAuth defaults to true in both calls, so callers must
 * opt out of the auth check explicitly.
 */
package com.jalbenex.feature.password.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface PasswordNavigator {

	fun startPasswordActivity(activity: Context, checkAuth: Boolean = true)

	fun navigateToSetPassword(activity: FragmentActivity, checkAuth: Boolean = true, onSuccess: () -> Unit, onFailed: () -> Unit)
}
