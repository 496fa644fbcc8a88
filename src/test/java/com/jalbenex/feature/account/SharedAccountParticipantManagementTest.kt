/*
 * Checks what the participant management screen shows for three kinds of participant, and what a
 * row of the participants list shows for a picked invitee. Each screen is built straight from an
 * Intent with Robolectric, so no navigator is involved. All participants come from one helper that
 * varies only owner and accepted, so any difference between the tests comes from those two flags.
 * Permission switches are read inside the R.id.item view.
 */
package com.jalbenex.feature.account

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.account.model.SharedAccountParticipant
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantManagementActivity
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.monolith.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A shared account's participant: the screen shows the participant and the permissions the owner may change.
 * Nothing in the program starts this screen, so it is opened with the "participant" extra it reads.
 */
@RunWith(RobolectricTestRunner::class)
class SharedAccountParticipantManagementTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * setup() runs create, start and resume, so the views are bound to the participant by the time
     * the activity is returned.
     */
    private fun open(participant: SharedAccountParticipant): SharedAccountParticipantManagementActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SharedAccountParticipantManagementActivity::class.java)
            .putExtra("participant", participant)
        return Robolectric.buildActivity(SharedAccountParticipantManagementActivity::class.java, intent).setup().get()
    }

    /**
     * Every participant stores balance on and spending off. A checked spend switch can therefore
     * only come from how the screen treats the owner, and an unchecked one shows the stored value.
     */
    private fun participant(owner: Boolean, accepted: Boolean) = SharedAccountParticipant().apply {
        fullName = "Ana Diaz"
        this.owner = owner
        statusAccepted = accepted
        canSeeBalance = true
        canSpend = false
    }

    /**
     * Limits the lookup to the R.id.item view, so a view with the same id elsewhere in the layout
     * is never returned.
     */
    private fun SharedAccountParticipantManagementActivity.switch(id: Int) =
        findViewById<View>(R.id.item).findViewById<Switch>(id)

    @Test
    fun aMemberShowsTheirPermissionsToEdit() {
        val activity = open(participant(owner = false, accepted = true))

        // Uses startsWith rather than equals, so the check holds even when the shown name is
        // followed by more text.
        assertTrue(activity.findViewById<TextView>(R.id.contact_name).text.startsWith("Ana Diaz"))
        assertTrue(activity.switch(R.id.switch_shared_account_permission_balance).isChecked)
        assertFalse(activity.switch(R.id.switch_shared_account_permission_spend).isChecked)
        // Spending is stored off but the switch is still enabled, so an accepted member's
        // permissions can be changed.
        assertTrue(activity.switch(R.id.switch_shared_account_permission_spend).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun theOwnerHoldsEveryPermissionAndCannotBeRemoved() {
        val activity = open(participant(owner = true, accepted = true))

        val spend = activity.switch(R.id.switch_shared_account_permission_spend)
        // The participant was built with canSpend false, yet the switch is checked and disabled.
        // The owner is shown holding every permission, with none of them editable.
        assertTrue(spend.isChecked)
        assertFalse(spend.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun aPendingInviteeIsLockedAndDimmed() {
        val activity = open(participant(owner = false, accepted = false))

        assertFalse(activity.switch(R.id.switch_shared_account_permission_balance).isEnabled)
        // A pending invitee's whole row is drawn at half opacity, and its switches stay disabled
        // even though balance is stored on.
        assertEquals(0.5f, activity.findViewById<View>(R.id.item).alpha)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recipient_country).visibility)
    }

    /** A contact picked to invite shows, on its row, the permissions its invitation will grant (spending included). */
    @Test
    fun anInviteeRowShowsThePermissionsItsInvitationGrants() {
        // The list holds a single phone recipient with no selected country, so its row is the
        // ListView's first child.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SharedAccountParticipantsActivity::class.java)
            .putExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper(listOf(PhoneRecipient("+33612345678", selectedCountryPhone = null)), false))
        val activity = Robolectric.buildActivity(SharedAccountParticipantsActivity::class.java, intent).setup().get()

        // getChildAt(0) returns the row only because setup() has already laid the list out.
        val row = activity.findViewById<ListView>(R.id.list).getChildAt(0)
        assertTrue(row.findViewById<Switch>(R.id.switch_shared_account_permission_spend).isChecked)
        // Spending is checked and invite is not, which are the permissions a new invitation grants
        // by default.
        assertFalse(row.findViewById<Switch>(R.id.switch_shared_account_permission_invite).isChecked)
    }
}
