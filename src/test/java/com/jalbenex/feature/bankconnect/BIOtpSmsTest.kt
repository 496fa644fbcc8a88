package com.jalbenex.feature.bankconnect

import android.os.Looper
import android.view.View
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIAuthMechanism
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIOtpSMSActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bank's SMS code, asked by BankConnectNavigator.navigateToBIOtp: the typed code comes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class BIOtpSmsTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theTypedCodeComesBack() {
        val host = openHostScreen()
        var code: String? = null
        host.navigator.bankConnectNavigator.navigateToBIOtp(
            host, BIFields("Code", "text", null),
            BIProvider("Bank", 1, "#000000", emptyList(), BIAuthMechanism.CREDENTIALS, false, false),
            onSmsCodeEntered = { code = it }, onCancel = {},
        )
        shadowOf(Looper.getMainLooper()).idle()
        val activity = openStartedScreen(host, BIOtpSMSActivity::class.java)

        activity.findViewById<CustomForm>(R.ViewIds.activity_bi_otp_sms_edit_text).input.setText("482913")
        activity.findViewById<View>(R.ViewIds.activity_bi_otp_sms_confirm).performClick()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("482913", code)
    }
}
