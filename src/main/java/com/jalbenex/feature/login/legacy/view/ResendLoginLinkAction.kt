/*
 * Callable that clears the activity's loading state and opens mfpScreenPart's contact step for the
 * trimmed email; activity must be set first.
 */
package com.jalbenex.feature.login.legacy.view

class ResendLoginLinkAction: () -> Unit {

    lateinit var activity: LoginActivity

    private fun resendLoginLinkAndHideLoader() {
        activity.setLoading(false)
        activity.mfpScreenPart.fillContact(activity.email, null)
    }

    override fun invoke() = resendLoginLinkAndHideLoader()
}
