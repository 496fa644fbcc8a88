/*
 * Drives two participant screens under Robolectric and one permission edit against a local server.
 * The management screen is opened with a participant from participant(), and only the owner and
 * accepted flags change between tests. Those tests read the switches inside the item view, the
 * delete button, and the dimming. The members screen is opened with a recipient list extra, and
 * its first row is checked. The last test builds the network repository on a MockWebServer, runs
 * the edit use case, and reads the form body the server received.
 */
package com.jalbenex.feature.account

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.account.impl.AccountNetworkRepository
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.SharedAccountParticipant
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import com.jalbenex.feature.account.usecase.EditContributorPermissions
import com.jalbenex.feature.account.usecase.SyncAccount
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantManagementActivity
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.monolith.R
import com.jalbenex.notReached
import com.jalbenex.releasePicasso
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A shared account's participant: the screen shows the participant and the permissions the owner may change.
 * Nothing in the program starts this screen, so it is opened with the "participant" extra it reads.
 */
@RunWith(RobolectricTestRunner::class)
class SharedAccountParticipantManagementTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * setup() takes the activity through create, start and resume, so its views show the
     * participant before the assertions read them.
     */
    private fun open(participant: SharedAccountParticipant): SharedAccountParticipantManagementActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SharedAccountParticipantManagementActivity::class.java)
            .putExtra("participant", participant)
        return Robolectric.buildActivity(SharedAccountParticipantManagementActivity::class.java, intent).setup().get()
    }

    /**
     * Balance is fixed on and spending off, so a checked spend switch can only come from how the
     * screen treats the flags, not from the data.
     */
    private fun participant(owner: Boolean, accepted: Boolean) = SharedAccountParticipant().apply {
        fullName = "Ana Diaz"
        this.owner = owner
        statusAccepted = accepted
        canSeeBalance = true
        canSpend = false
    }

    /**
     * Searches only under R.id.item, the view where the shown participant's permission switches
     * are read.
     */
    private fun SharedAccountParticipantManagementActivity.switch(id: Int) =
        findViewById<View>(R.id.item).findViewById<Switch>(id)

    @Test
    fun aMemberShowsTheirPermissionsToEdit() {
        val activity = open(participant(owner = false, accepted = true))

        // startsWith rather than equals lets the shown name carry more text after the full name.
        assertTrue(activity.findViewById<TextView>(R.id.contact_name).text.startsWith("Ana Diaz"))
        assertTrue(activity.switch(R.id.switch_shared_account_permission_balance).isChecked)
        assertFalse(activity.switch(R.id.switch_shared_account_permission_spend).isChecked)
        // A member's switches stay enabled, so the owner can change the unchecked spend
        // permission.
        assertTrue(activity.switch(R.id.switch_shared_account_permission_spend).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun theOwnerHoldsEveryPermissionAndCannotBeRemoved() {
        val activity = open(participant(owner = true, accepted = true))

        val spend = activity.switch(R.id.switch_shared_account_permission_spend)
        // Spend was set false in participant(), yet it reads checked: for an owner the switch
        // shows the permission as held and cannot be changed.
        assertTrue(spend.isChecked)
        assertFalse(spend.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun aPendingInviteeIsLockedAndDimmed() {
        val activity = open(participant(owner = false, accepted = false))

        assertFalse(activity.switch(R.id.switch_shared_account_permission_balance).isEnabled)
        // An invitee who has not yet accepted is shown at half opacity, with switches that cannot
        // be changed.
        assertEquals(0.5f, activity.findViewById<View>(R.id.item).alpha)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recipient_country).visibility)
    }

    /** A contact picked to invite shows, on its row, the permissions its invitation will grant (spending included). */
    @Test
    fun anInviteeRowShowsThePermissionsItsInvitationGrants() {
        // The extra holds a single phone recipient with no country picked, so the list has exactly
        // one row to read.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SharedAccountParticipantsActivity::class.java)
            .putExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper(listOf(PhoneRecipient("+33612345678", selectedCountryPhone = null)), false))
        val activity = Robolectric.buildActivity(SharedAccountParticipantsActivity::class.java, intent).setup().get()

        // The first child is the only row, the one for the recipient passed in the extra.
        val row = activity.findViewById<ListView>(R.id.list).getChildAt(0)
        assertTrue(row.findViewById<Switch>(R.id.switch_shared_account_permission_spend).isChecked)
        // The invitation's row grants spending but not the right to invite others.
        assertFalse(row.findViewById<Switch>(R.id.switch_shared_account_permission_invite).isChecked)
    }

    /** A member's changed permissions, as the members screen edits them, go to the server as an edit, not a removal. */
    @Test
    fun editedPermissionsAreSentAsAnEdit() {
        // Port 0 lets the system pick a free port, and server.url("/") below gives the base URL
        // that includes it.
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        server.enqueue(MockResponse().setBody("{}"))
        (server.dispatcher as QueueDispatcher).setFailFast(true)
        val service = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AccountNetworkLegacyService::class.java)
        // Only the legacy service and the application context are real here; the notReached()
        // arguments fill the parts this edit does not use.
        val network = AccountNetworkRepository(notReached(), service, notReached(), notReached(), notReached(),
            ApplicationProvider.getApplicationContext<Application>(), notReached())
        // The form body below carries member_id=1, which matches the 1 given here, and the flags
        // are sent as 1 or 0.
        val ann = Contributor(false, true, true, false, "Ann", 1, true, false, false, "Lee", "", "active", null, null)
        val account = SubAccount(
            id = 7, name = "Trip", pictureUrl = null, balance = 30f, currency = "EUR", emoji = "",
            emitterId = "7", emitterType = "lydia_account", iban = null, currentContributor = ann,
            displayBalance = true, displayImage = false, displayHistory = true, contributors = listOf(ann),
            recentHistory = emptyList(), creationDate = LocalDateTime(),
            moneyPotWebInfo = MoneyPotWebInfo(0, null, "", false, false, "", "", "", "", false),
            accountType = null, objectiveAmount = null, archivedDate = null, isArchived = false,
        )

        // SyncAccount shares the same network repository. test() subscribes, which starts the
        // request that takeRequest then waits for.
        EditContributorPermissions(notReached(), network, SyncAccount(notReached(), network, notReached()))
            .buildUseCaseObservable(EditContributorPermissions.Params(ann, account)).test()

        val edit = server.takeRequest()
        assertEquals("/service/lydiaaccount/editsharingpermissions", edit.path)
        // The booleans go out as 1 and 0 in a form-encoded body, and lydia_account_id is the sub
        // account's id 7.
        assertEquals("member_id=1&lydia_account_id=7&can_see_balance=1&can_see_history=1&can_spend=0&can_grant_access=0",
            edit.body.readUtf8())
        server.shutdown()
    }
}
