/*
 * Drives the in-app browser screen through its lifecycle to test its loader builder. The screen
 * saves its state and stops, and a show and a dismiss are asked for while it is in the background.
 * The screen then comes back. A further show followed by a dismiss must add, then remove, the
 * fragment tagged ElectrumLoader.
 */
package com.jalbenex.designsystem.electrum.template.loader.utils

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's loader, asked for while the screen is in the background, is dismissed and shown again later. */
@RunWith(RobolectricTestRunner::class)
class ElectrumLoaderBuilderTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aLoaderAskedForInTheBackgroundIsShownOnceTheScreenIsBack() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebViewActivity::class.java)
            .putExtra("p-u", System.getProperty("bank.server.url") + "/host")
        // The browser screen serves as the host, opened on an address under bank.server.url.
        val screen = Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup()
        val loaderBuilder = screen.get().createLoaderBuilder()
        // Saving state and stopping put the fragment manager in its saved state, where committing
        // a fragment transaction throws IllegalStateException; the assert below shows the test
        // reached that state.
        screen.pause().saveInstanceState(Bundle()).stop()
        assertTrue(screen.get().supportFragmentManager.isStateSaved)

        // Both requests arrive while the screen is stopped, so neither may commit a transaction
        // yet.
        loaderBuilder.showLoader()
        loaderBuilder.dismissLoader()
        // restart, start and resume bring the screen back to the foreground, so the fragment
        // manager accepts transactions again.
        screen.restart().start().resume()
        loaderBuilder.showLoader()

        // The loader animates without end, so the transactions are run without idling the looper.
        val fragments = screen.get().supportFragmentManager.apply { executePendingTransactions() }
        assertNotNull(fragments.findFragmentByTag("ElectrumLoader"))
        loaderBuilder.dismissLoader()
        fragments.executePendingTransactions()
        // After the dismiss, running the pending transaction removes the loader fragment.
        assertNull(fragments.findFragmentByTag("ElectrumLoader"))
    }
}
