package com.jalbenex.feature.deleteaccount

import android.app.Activity
import com.jalbenex.LocalServer
import com.jalbenex.feature.deleteaccount.ui.DeleteAccountNavigatorImpl
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Closing the account, started as the security settings start it: the first deletion screen opens. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theDeletionScreenOpens() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeleteAccountNavigatorImpl().navigateToDeleteAccount(host)
        val intent = shadowOf(host).nextStartedActivity

        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertEquals(false, activity.isFinishing)
    }
}
