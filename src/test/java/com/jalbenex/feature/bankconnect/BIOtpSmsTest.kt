/*
 * Checks the bank's SMS code screen. A code typed there must reach the caller's callback, and the
 * scrollable header must place the content under its title. openOtp starts the screen through the
 * host's navigator and builds it from the intent that was started. Robolectric does not carry a
 * result from one built activity back to another, so the first test hands the screen's result to
 * the host itself. The second test compares window positions obtained with boundsInWindow.
 */
package com.jalbenex.feature.bankconnect

import android.os.Looper
import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIAuthMechanism
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIOtpSMSActivity
import com.jalbenex.monolith.R
import com.jalbenex.boundsInWindow
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bank's SMS code, asked by BankConnectNavigator.navigateToBIOtp: the typed code comes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class BIOtpSmsTest {

    @After
    fun tearDown() = releasePicasso()

    /** Asks the code from [host] through its navigator and opens the screen that it started. */
    private fun openOtp(host: BaseActivity, onSmsCodeEntered: (String) -> Unit): BIOtpSMSActivity {
        // The field, provider and callbacks are passed as data for the screen. onCancel does
        // nothing because no test cancels. Idling the looper afterwards lets any start the
        // navigator posts run before the screen is looked up.
        host.navigator.bankConnectNavigator.navigateToBIOtp(
            host, BIFields("Code", "text", null),
            BIProvider("Bank", 1, "#000000", emptyList(), BIAuthMechanism.CREDENTIALS, false, false),
            onSmsCodeEntered = onSmsCodeEntered, onCancel = {},
        )
        shadowOf(Looper.getMainLooper()).idle()
        return openStartedScreen(host, BIOtpSMSActivity::class.java)
    }

    @Test
    fun theTypedCodeComesBack() {
        val host = openHostScreen()
        var code: String? = null
        val activity = openOtp(host) { code = it }

        // The code is typed into the CustomForm's inner input, and the confirm click on the next
        // line reads it from there.
        activity.findViewById<CustomForm>(R.ViewIds.activity_bi_otp_sms_edit_text).input.setText("482913")
        activity.findViewById<View>(R.ViewIds.activity_bi_otp_sms_confirm).performClick()
        // Returns the screen's result code and intent to the host, matched to the request the host
        // started. The following idle then lets the host's result handling call onSmsCodeEntered.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("482913", code)
    }

    /** The header is scrollable (makeItScrollable): the content starts below the title and scrolls up under it. */
    @Test
    fun theContentScrollsUnderTheTitle() {
        val header = openOtp(openHostScreen()) {}.findViewById<HeaderConstraintLayout>(R.ViewIds.container)
        val (scroll, title, content) = Triple(header.scrollView, header.layoutHeader, header.constraintContainer)
        // Once laid out, the screen scrolls its content to the bottom (scrollToBottomNested), which moves it where
        // the content is taller than the screen: its start is looked at from the top.
        scroll.scrollTo(0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // The scroll view starts right under the toolbar, and its top padding equals the title's
        // height. For a 56 px title, the padding is 56 px, so the unscrolled content begins
        // exactly at the title's bottom.
        assertEquals(header.toolbarContainer.boundsInWindow().bottom, scroll.boundsInWindow().top)
        assertEquals(title.height, scroll.paddingTop)
        assertEquals(title.boundsInWindow().bottom, content.boundsInWindow().top)
        // A ViewGroup draws its children in index order by default, so a higher index for the
        // title means it is drawn above the scroll view.
        assertTrue("the title is drawn over the scrolled content", header.indexOfChild(title) > header.indexOfChild(scroll))

        content.minHeight = 2 * scroll.height // longer than the screen, so that it can scroll
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling by exactly the title's height moves the content up by that padding, so the
        // content's top meets the title's top. The content passes under the title rather than
        // stopping at its bottom edge.
        scroll.scrollTo(0, title.height)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(title.boundsInWindow().top, content.boundsInWindow().top)
    }
}
