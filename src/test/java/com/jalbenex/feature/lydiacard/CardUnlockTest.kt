package com.jalbenex.feature.lydiacard

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalbenex.core.injection.modules.ApplicationModule
import com.jalbenex.core.injection.modules.BankAppConfigModule
import com.jalbenex.core.injection.modules.NetworkServiceModule
import com.jalbenex.core.network.di.RetrofitModule
import com.jalbenex.database.AppRoomDatabase
import com.jalbenex.feature.lydiacard.network.usecase.UnlockCard
import com.jalbenex.notReached
import com.jalbenex.startAtTheServerUrl
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unlocking a card through the app's card repository on the lCore service its network module builds: the card is
 * activated again, not deleted. The job then stops at the stored card (the database, whose schema is a hidden text).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardUnlockTest {

    @Test
    fun anUnlockActivatesTheCard() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.startAtTheServerUrl()
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val lCore = RetrofitModule().provideLCoreRetrofit(OkHttpClient(), Gson(), BankAppConfigModule().getNetworkConfig(context))
            val network = LydiaCardRepository.Network(NetworkServiceModule().provideLCoreCardNetworkService(lCore), notReached())
            // Its own query thread: the shared one may still be busy with the databases of earlier tests.
            val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java)
                .setQueryExecutor(Executors.newSingleThreadExecutor()).build()
            val local = LydiaCardRepository.Local(database.getLydiaCardDao(), database.getDigitizationDao(),
                ApplicationModule().provideSharedPreferenceManager(context))
            val unlockCard = UnlockCard(network, local, notReached())

            runCatching { runBlocking { unlockCard.execute(UnlockCard.Params("card-1")) } }

            val request = server.takeRequest()
            assertEquals("POST /service/cards/card-1/activate", "${request.method} ${request.path}")
        } finally {
            server.shutdown()
        }
    }
}
