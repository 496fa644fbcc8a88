/*
 * Opens the rewind recap through AnalysisInternalNavigator from a bare activity with an empty
 * list. After the main looper has run for one second, it checks that the Compose content again
 * includes the primary call-to-action text.
 */
package com.jalbenex.feature.analysis

import android.app.Activity
import android.os.Looper
import com.jalbenex.feature.analysis.impl.R
import com.jalbenex.feature.analysis.ui.AnalysisInternalNavigator
import com.jalbenex.feature.analysis.ui.activity.RewindRecapActivity
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rewind's recap, opened as the rewind's share button opens it: it shares a capture of itself, then shows its controls again. */
@RunWith(RobolectricTestRunner::class)
class RewindRecapTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun afterItsCaptureTheRecapShowsItsShareButtonAgain() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AnalysisInternalNavigator().openRewindRecap(from, emptyList())
        val recap = openStartedScreen(from, RewindRecapActivity::class.java)

        // One second of main looper time lets the capture and share run and the controls come back
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val texts = recap.composeTexts()
        // The failure message lists every text found, so a failing run shows what the screen held.
        assertTrue(texts.toString(), recap.getString(R.string.analyse_rewind_primary_cta) in texts)
    }
}
