package com.raltavik.link.core.features.payments

import android.app.Activity
import com.raltavik.link.core.data.request.configuration.Configuration
import com.raltavik.link.core.data.request.payment.InitiateOneTimePayment
import com.raltavik.link.core.data.response.error.TinkError
import com.raltavik.link.core.data.response.success.payments.TinkPaymentsSuccess
import com.raltavik.link.core.navigator.LaunchMode

/**
 * Launch the payment flow.
 *
 * @param activity A reference to the current activity.
 * @param configuration The configuration used to setup the SDK.
 * @param request The payment request.
 * @param launchMode How the flow is presented.
 * @param onSuccess The callback used to notify a successful result from the flow.
 * @param onError The callback used to notify an error from the flow.
 */
interface TinkPayments {
    /**
     * Returns nothing, so the outcome reaches the caller through onSuccess or onError. A Modal
     * launch mode carries a null appearance, so only a full-screen launch supplies theme colors.
     */
    fun startPayment(
        activity: Activity,
        configuration: Configuration,
        request: InitiateOneTimePayment,
        launchMode: LaunchMode,
        onSuccess: (TinkPaymentsSuccess) -> Unit,
        onError: (TinkError) -> Unit,
    )
}
