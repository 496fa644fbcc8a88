/*
 * Turns a JSON object into a pending transfer through the module's transfer mapper, then into the
 * home card's state through the module's UI mapper, and checks the card's title. Both mappers are
 * taken from PendingTransferModule's provide methods, so the wiring the app uses is what is
 * tested.
 */
package com.jalbenex.feature.pendingtransfer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.pendingtransfer.di.PendingTransferModule
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.mapper.PendingTransferMapperImpl
import com.jalbenex.feature.pendingtransfer.ui.mapper.PendingTransferUiStateMapperImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's card of a pending transfer, built by the mappers the pending transfer module provides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingTransferCardTest {

    @Test
    fun aRequestSentToANumberTheFormatterCannotReadShowsThatNumber() {
        val module = PendingTransferModule()
        // No country calling code starts with 0, so this recipient cannot be formatted. The
        // transfer type is passed apart from the JSON, so the JSON carries no type.
        val transfer = module.providePendingTransferMapper(PendingTransferMapperImpl()).map(
            JSONObject("""{"id":"12","amount":"5.00","currency":"EUR","recipient":"+0612345678"}"""),
            PendingTransfer.Type.REQUEST_OUT,
        )

        val card = module.providePendingTransferUiStateMapper(
            PendingTransferUiStateMapperImpl(ApplicationProvider.getApplicationContext())
        ).map(transfer)

        // The title falls back to the raw recipient string, unchanged.
        assertEquals("+0612345678", card.title)
    }
}
