/*
 * Reaches the satisfaction survey's comment step the way the app does. The host opens the help
 * tab, the help tab's internal navigator starts the comment survey for score 5, and the started
 * activity is then built. The three tests share openCommentStep and check the score's strings, the
 * layout below the header, and how the send button draws. The last test uses native graphics so
 * that the button can be rendered to a bitmap and its pixels compared before and after loading
 * starts.
 */
package com.jalbenex.feature.humanbanking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalbenex.drawn
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.survey.HumanBankingCommentSurveyActivity
import com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity
import com.jalbenex.monolith.R.ViewIds
import com.jalbenex.assertBelowTheHeader
import com.jalbenex.boundsInWindow
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The comment step of the help tab's satisfaction survey, started as the help tab starts it for the score of the
 * chosen option: its title and hint are the strings named after that score, its comment box is laid out below
 * the toolbar and the title, and its send button is a bar that fills as it loads.
 */
@RunWith(RobolectricTestRunner::class)
class CommentSurveyTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Each call builds a fresh host and help tab, so no two tests share a screen.
     */
    private fun openCommentStep(): HumanBankingCommentSurveyActivity {
        val from = openHostScreen()
        from.navigator.humanBankingNavigator.openHumanBanking(from, HumanBankingReason.HelpTab)
        // Created only: once started, the help tab stops at the member read from the database.
        val helpTab = Robolectric.buildActivity(HumanBankingActivity::class.java, shadowOf(from).nextStartedActivity).create().get()
        // Score 5 selects the strings ending in _5 that are checked below. The trailing lambda is
        // an empty callback.
        helpTab.humanBankingBankInternalNavigator.navigateToCommentSurvey(helpTab, "conversation", "survey", 5) {}
        // Lets the work posted by the navigator run before the started screen is built.
        ShadowLooper.idleMainLooper()
        return openStartedScreen(helpTab, HumanBankingCommentSurveyActivity::class.java)
    }

    @Test
    fun theCommentStepShowsTheTitleOfItsScore() {
        val activity = openCommentStep()
        // The title is read from the shared header's text view, found by the monolith's view ids.
        assertEquals(activity.getString(R.string.human_banking_csat_comment_title_5),
            activity.findViewById<TextView>(ViewIds.header_constraint_layout_header).text.toString())
        assertEquals(activity.getString(R.string.human_banking_csat_comment_placeholder_5),
            activity.findViewById<EditText>(R.id.edittext).hint.toString())
    }

    /**
     * The comment box and its send button lie below the toolbar and the title, with a size, clear of the toolbar's
     * views, and the button under the box.
     */
    @Test
    fun theCommentBoxIsLaidOutBelowTheToolbarAndTheTitle() {
        val activity = openCommentStep()
        // Destructures a two-element list of views: the comment box first, then the send button.
        val (box, button) = listOf(R.id.edittext, R.id.button).map { activity.findViewById<View>(it) }
        listOf(box, button).forEach(::assertBelowTheHeader)
        // The button's top must not be above the box's bottom, and touching edges pass.
        assertTrue("the button covers the box", button.boundsInWindow().top >= box.boundsInWindow().bottom)
    }

    /**
     * The send button's face is its bar: the bar fills the button, the text lies centred on it, and once loading has
     * run a while the bar's start, as tall as the button, draws its fill apart from the track it showed before.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSendButtonIsABarThatFills() {
        val button = openCommentStep().findViewById<CustomProgressButton>(R.id.button)
        val bar = button.progressBar.boundsInWindow()
        val text = button.textView.boundsInWindow()
        // The bar must cover exactly the button's bounds in the window, so that the bar is the
        // whole face of the button.
        assertEquals(button.boundsInWindow(), bar)
        // Centres may differ by at most one pixel. For example, a bar spanning 0 to 100 and a text
        // spanning 25 to 76 have integer centres 50 and 50, but an offset by one pixel would still
        // pass.
        assertTrue("$text is not centred inside $bar", bar.contains(text) &&
            Math.abs(bar.centerX() - text.centerX()) <= 1 && Math.abs(bar.centerY() - text.centerY()) <= 1)

        // Sampled at a tenth of the width and half the height, near the bar's start where the fill
        // shows first. For a 300 by 60 button, that is the pixel at (30, 30).
        val track = button.drawn().getPixel(button.width / 10, button.height / 2)
        button.startLoading()
        // Advances the main looper by one second so that the loading animation has run for a
        // while.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val loading = button.drawn()
        val filled = loading.getPixel(button.width / 10, button.height / 2)
        assertNotEquals("the fill draws like the track", track, filled)
        // A second sample at a sixth of the height, (30, 10) for a 300 by 60 button, must match
        // the fill. This shows the fill spans the button's height rather than a thin band across
        // its middle.
        assertEquals("the face spans the button's height", filled, loading.getPixel(button.width / 10, button.height / 6))
    }
}
