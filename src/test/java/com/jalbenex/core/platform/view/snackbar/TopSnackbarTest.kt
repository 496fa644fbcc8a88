package com.jalbenex.core.platform.view.snackbar

import android.os.Looper
import android.view.ViewGroup
import com.jalbenex.core.extension.showTopSnackbar
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import com.jalbenex.releaseSprings
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bars at the top of a screen (the home's "no connection" bar), as showTopSnackbar queues them. */
@RunWith(RobolectricTestRunner::class)
class TopSnackbarTest {

    @After
    fun tearDown() = releasePicasso()

    /** Bars asked for while one shows come one after another, each once the one before it has gone. */
    @Test
    fun queuedBarsShowInTurn() {
        releaseSprings()
        val host = openHostScreen()
        val content = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        fun shown() = (0 until content.childCount).map(content::getChildAt).filterIsInstance<TopSnackbar>()
            .map { it.binding.topInfoBarString.text.toString() }
        val looper = shadowOf(Looper.getMainLooper())
        val ids = listOf(android.R.string.ok, android.R.string.cancel, android.R.string.copy)
        val texts = ids.map(host::getString)

        ids.forEach { host.showTopSnackbar(it) }
        looper.idle()

        texts.forEachIndexed { index, text ->
            assertEquals("bar ${index + 1}", listOf(text), shown())
            repeat(400) { if (shown() == listOf(text)) looper.idleFor(Duration.ofMillis(50)) }
        }
        assertEquals(emptyList<String>(), shown())
    }
}
