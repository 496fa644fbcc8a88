/*
 * Resolves PKI errors by running the enrollment or key-refresh use case and forwarding the outcome
 * to the caller's callbacks. Enrollment runs only after checkAuthNavigator reports success, unless
 * skipAuthCheck is set; a failed check calls onFailed without enrolling.
 */
package com.jalbenex.feature.pki

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.pki.domain.usecase.PkiEnrollImpl
import com.jalbenex.feature.pki.domain.usecase.PkiRefreshKeys
import javax.inject.Inject

class PkiErrorResolverImpl @Inject constructor(
    private val checkAuthNavigator: CheckAuthNavigator,
    private val pkiEnroll: PkiEnrollImpl,
    private val pkiRefreshKeys: PkiRefreshKeys,
) : PkiErrorResolver {
    override fun resolveEnrollRequired(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)?,
        skipAuthCheck: Boolean,
    ) {
        if (skipAuthCheck) {
            enroll(onSuccess, onFailed)
        } else {
            checkAuthNavigator.checkAuth(
                activity = activity,
                onSuccess = { enroll(onSuccess, onFailed) },
                onFailed = { onFailed?.invoke() },
            )
        }
    }

    override fun resolveRefreshRequired(
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)?,
    ) {
        // Failures only trigger onFailed, so a null onFailed leaves a failure silently ignored.
        pkiRefreshKeys.launch(
            Unit,
            onSuccess,
            { onFailed?.invoke() }
        )
    }

    /**
     * Shared by both branches of resolveEnrollRequired, so enrollment runs the same way with or
     * without the auth check.
     */
    private fun enroll(onSuccess: () -> Unit, onFailed: (() -> Unit)?) {
        pkiEnroll.launch(
            Unit,
            onSuccess,
            { onFailed?.invoke() }
        )
    }
}
