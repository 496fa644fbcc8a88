/*
 * Covers two parts of the P2P destination feature. The first test wires the network repository,
 * through the gateway Retrofit and the legacy Gson, to a local repository backed by a Preferences
 * DataStore in a temporary folder. It seeds a stored account id, runs one sync against an empty
 * JSON answer and checks that the id is kept. The second test renders a composable from
 * ComposableSingletons in a bare activity and checks that the three destination labels appear
 * among its texts.
 */
package com.jalbenex.feature.p2pdestination

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.injection.modules.LegacyNetworkModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.core.preferences.DataStorePreferenceStorageImpl
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.p2pdestination.core.di.P2PDestinationModule
import com.jalbenex.feature.p2pdestination.data.local.P2PDestinationLocalRepository
import com.jalbenex.feature.p2pdestination.data.network.P2PDestinationNetworkRepository
import com.jalbenex.feature.p2pdestination.domain.usecase.SyncP2PDestinationImpl
import com.jalbenex.feature.p2pdestination.impl.R
import com.jalbenex.feature.p2pdestination.ui.compose.ComposableSingletons
import com.jalbenex.feature.styleguide.composeTexts
import com.jalbenex.startAtTheServerUrl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Syncing the P2P destination account from the server into the stored one, and the destination choice list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class P2PDestinationSyncTest {

    /** A server answer without an account id leaves the stored destination as it was. */
    @Test
    fun anAnswerWithoutAnAccountKeepsTheStoredDestination() = runBlocking {
        val folder = Files.createTempDirectory("p2p").toFile()
        // The DataStore runs in this scope; cancelling it in finally stops the store before its
        // folder is deleted, and SupervisorJob keeps one failed child from cancelling the others.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val server = MockWebServer()
        // An empty object has no account id field, which is exactly the answer this test covers.
        server.enqueue(MockResponse().setBody("{}"))
        server.startAtTheServerUrl()
        try {
            val config = BankAppConfigModule().getNetworkConfig(ApplicationProvider.getApplicationContext())
            val retrofit = RetrofitModule().provideGatewayRetrofit(
                OkHttpClient(), LegacyNetworkModule().providesNetworkGson(), config
            )
            val network = P2PDestinationNetworkRepository(P2PDestinationModule().provideP2PDestinationService(retrofit))
            // The store file sits in the per-test temporary folder, so no earlier run's value can
            // leak into the check.
            val local = P2PDestinationLocalRepository(DataStorePreferenceStorageImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(folder, "app.preferences_pb") }
            ))
            // Seeds a known id, so any overwrite by the sync would show up as a different value
            // below.
            local.updateP2PDestinationAccountId(42)

            SyncP2PDestinationImpl(network, local).doSync()

            // Confirms the sync really reached the server, so the kept id follows from the empty
            // answer and not from a sync that never ran.
            assertEquals("/accounts/p2p_destination", server.takeRequest().path)
            assertEquals(42L, local.getP2PDestinationAccountId())
        } finally {
            server.shutdown()
            // Cancelling stops the DataStore's work before the deletion on the next line removes
            // the file it writes to.
            scope.cancel()
            folder.deleteRecursively()
        }
    }

    /** The sample destination list shows one row for each kind of wallet. */
    @Test
    fun theSampleListShowsOneRowPerWallet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable is wrapped in the app theme, as it is when shown in the app.
        activity.setContent { ElectrumTheme { ComposableSingletons.lambda() } }

        val texts = activity.composeTexts()
        listOf(R.string.setting_p2p_destination_lydia, R.string.setting_p2p_destination_sumeria,
            R.string.setting_p2p_destination_external_bank).forEach {
            // Each label is resolved from resources and must appear among the rendered texts; only
            // presence is checked, not order or count, and the failure message prints every text
            // found.
            assertTrue(texts.toString(), activity.getString(it) in texts)
        }
    }
}
