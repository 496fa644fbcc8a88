/*
 * Walks the style guide catalogue from end to end. It builds the home activity, finds the Token
 * type's line among its Compose texts, clicks it, and builds the next activity from the intent
 * that the click started; it then repeats this step for the Radius component. Because each
 * activity is built from the intent its predecessor started, the extras the catalogue sets travel
 * along.
 */
package com.jalbenex.feature.styleguide

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponentType
import com.jalbenex.feature.styleguide.view.home.ElectrumHomeActivity
import com.jalbenex.feature.styleguide.view.home.ElectrumTypeComponentsActivity
import com.jalbenex.feature.styleguide.view.token.ElectrumRadiusComposeActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The design system's catalogue: its home lists the component types with their counts, a type lists its
 * components, and a component opens its screen with the component shown.
 */
@RunWith(RobolectricTestRunner::class)
class ElectrumHomeActivityTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theCatalogueLeadsFromATypeToAComponentScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val home = Robolectric.buildActivity(
            ElectrumHomeActivity::class.java, Intent(context, ElectrumHomeActivity::class.java)
        ).setup().get()
        val token = ElectrumComponentType.Token
        // The line is the type's text followed by its component count in brackets; a type with 5
        // components reads "<text> (5)".
        val tokenLine = "${token.text} (${token.components.size})"
        // The message lists every shown text, so a failure tells why the line was not found.
        assertTrue(home.composeTexts().toString(), tokenLine in home.composeTexts())

        home.clickText(tokenLine)
        // nextStartedActivity removes the intent it returns, so each read sees only what the last
        // click started.
        val typeIntent = shadowOf(home).nextStartedActivity
        assertEquals(ElectrumTypeComponentsActivity::class.java.name, typeIntent.component?.className)

        // Built from the captured intent, so the type screen receives the extras the home put in
        // it.
        val type = Robolectric.buildActivity(ElectrumTypeComponentsActivity::class.java, typeIntent).setup().get()
        assertTrue(type.composeTexts().containsAll(token.components.map { it.text }))

        type.clickText(ElectrumComponent.Radius.text)
        val screenIntent = shadowOf(type).nextStartedActivity
        assertEquals(ElectrumRadiusComposeActivity::class.java.name, screenIntent.component?.className)

        val screen = Robolectric.buildActivity(ElectrumRadiusComposeActivity::class.java, screenIntent).setup().get()
        // Keeps only each text's first line, so a tile that shows more lines below its size name
        // still matches by that name.
        val tiles = screen.composeTexts().map { it.substringBefore('\n') }
        // containsAll lets other texts appear alongside the seven names.
        assertTrue(tiles.toString(), tiles.containsAll(listOf("XS", "S", "SM", "M", "ML", "L", "XL")))
    }
}
