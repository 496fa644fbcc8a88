/*
 * Walks the real route to the add-alias form. From a HelpBotReplyActivity, the member information
 * home opens AliasesActivity, and its fab starts a check. Returning RESULT_OK to that check makes
 * the aliases list start AddAliasActivity. The form is then checked for its email title in the
 * toolbar and for a hidden phone field.
 */
package com.jalbenex.feature.memberinformation

import android.view.View
import android.widget.TextView
import com.jalbenex.feature.memberinformation.ui.activity.AddAliasActivity
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import android.app.Activity
import com.jalbenex.openStartedScreen
import com.jalbenex.feature.helpbot.view.HelpBotReplyActivity
import com.jalbenex.feature.memberinformation.ui.activity.AliasesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding an email alias, opened as the aliases list (from the app's MemberInformationNavigator) opens it after the auth check: the toolbar names the form, the phone form is hidden. */
@RunWith(RobolectricTestRunner::class)
class AddAliasTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theEmailFormOpensUnderItsTitle() {
        val from = Robolectric.buildActivity(HelpBotReplyActivity::class.java).setup().get()
        from.memberInformationNavigator.navigateToMemberInformationHome(from)
        val aliases = openStartedScreen(from, AliasesActivity::class.java)
        aliases.findViewById<View>(R.id.fab).performClick()
        // The activity the fab started is answered with RESULT_OK and no data. This result is what
        // makes the aliases list go on to start the add form.
        shadowOf(aliases).receiveResult(shadowOf(aliases).nextStartedActivity, Activity.RESULT_OK, null)
        val activity = openStartedScreen(aliases, AddAliasActivity::class.java)

        // The toolbar is nullable on the activity. The title view and add_phone ids come from
        // R.ViewIds, not from R.id.
        val title = activity.toolbar!!.findViewById<TextView>(R.ViewIds.toolbar_title)
        assertEquals(
            activity.getString(com.jalbenex.feature.memberinformation.impl.R.string.alias_add_email_title),
            title.text.toString()
        )
        assertEquals(View.GONE, activity.findViewById<View>(R.ViewIds.add_phone).visibility)
    }
}
