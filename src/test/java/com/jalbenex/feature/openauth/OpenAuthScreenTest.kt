package com.jalbenex.feature.openauth

import android.app.Activity
import com.jalbenex.LocalServer
import com.jalbenex.feature.openauth.ui.OpenAuthNavigatorImpl
import com.jalbenex.feature.openauth.ui.activity.OpenAuthActivity
import com.jalbenex.feature.openauth.ui.model.OpenAuthParams
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An external sign-in request, opened as its deep link's navigator opens it, asks the server for the consent to show. */
@RunWith(RobolectricTestRunner::class)
class OpenAuthScreenTest {

    private val server = LocalServer().start()

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theConsentRequestIsAskedForOnOpening() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenAuthNavigatorImpl().open(host, OpenAuthParams(mapOf("consent_request_id" to "42")))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(OpenAuthActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(OpenAuthActivity::class.java, intent).setup()
        idleMainLooperUntil { server.paths().any { "consent-request" in it } }

        assertTrue(server.paths().toString(), server.paths().any { it.startsWith("GET") && "consent-request" in it })
    }
}
