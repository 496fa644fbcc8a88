/*
 * Builds a DisplayActivity only as a starting point and asks its help bot navigator to open the
 * bot with a question. It then builds the started activity and checks that the question is the
 * text of its edit field.
 */
package com.jalbenex.feature.helpbot

import com.jalbenex.openStartedScreen
import android.widget.EditText
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.helpbot.view.HelpBotInitActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help bot, opened through its navigator with a first question: the question stands in the field, ready to send. */
@RunWith(RobolectricTestRunner::class)
class HelpBotInitTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theBotOpensWithTheQuestionItIsGiven() {
        // Any activity that exposes the navigator can serve as the source. setup runs it through
        // create, start and resume.
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        from.navigator.helpBotNavigator.openHelpBot(from, "How do I order a card?", false)
        val activity = openStartedScreen(from, HelpBotInitActivity::class.java)
        // The field's text is an Editable, so it is turned into a String before being compared
        // with the question given.
        assertEquals("How do I order a card?", activity.findViewById<EditText>(R.ViewIds.edittext).text.toString())
    }
}
