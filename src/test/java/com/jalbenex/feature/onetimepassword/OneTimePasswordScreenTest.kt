package com.jalbenex.feature.onetimepassword

import android.app.Activity
import com.jalbenex.LocalServer
import com.jalbenex.feature.onetimepassword.ui.OneTimePasswordNavigatorImpl
import com.jalbenex.feature.onetimepassword.ui.activity.OneTimePasswordActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-time password for web sign-in, opened as its navigator opens it: the screen opens. */
@RunWith(RobolectricTestRunner::class)
class OneTimePasswordScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theScreenOpens() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OneTimePasswordNavigatorImpl().open(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(OneTimePasswordActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(OneTimePasswordActivity::class.java, intent).setup().get()
        assertEquals(false, activity.isFinishing)
    }
}
