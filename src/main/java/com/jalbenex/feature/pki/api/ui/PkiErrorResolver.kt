/*
 * Resolves a PKI error on the main thread by branching on its type. Enrollment needs an activity
 * and a flag for skipping the auth check, while refresh needs only the callbacks. Implementations
 * supply the two resolve methods and report the outcome through onSuccess or onFailed.
 * PkiCommonActivityImpl uses onSuccess to hand the original call params back.
 */
package com.jalbenex.feature.pki.api.ui

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.pki.api.domain.model.PkiErrors

interface PkiErrorResolver {

    @MainThread
    fun resolve(
        error: PkiErrors,
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)? = null,
        skipAuthCheck: Boolean = false,
    ) {
        // Each new PkiErrors subclass needs its own branch here.
        when (error) {
            is PkiErrors.PkiEnrollRequired -> resolveEnrollRequired(
                activity = activity,
                onSuccess = onSuccess,
                onFailed = onFailed,
                skipAuthCheck = skipAuthCheck
            )

            is PkiErrors.PkiRefreshRequired -> resolveRefreshRequired(
                onSuccess = onSuccess,
                onFailed = onFailed
            )
        }
    }

    /**
     * If enroll is successful, call onSuccess
     * otherwise, call onFailed
     */
    @MainThread
    fun resolveEnrollRequired(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)?,
        skipAuthCheck: Boolean
    )

    /**
     * If refresh is successful, call onSuccess
     * otherwise, call onFailed
     */
    fun resolveRefreshRequired(
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)?
    )
}
