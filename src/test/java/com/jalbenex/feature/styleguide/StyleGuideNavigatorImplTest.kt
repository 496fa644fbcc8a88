/*
 * Checks the intents that StyleGuideNavigatorImpl starts from a bare Activity. open navigates and
 * then takes the started intent, so each call returns the intent of that one navigation only. The
 * tests compare target classes and extras. The plain Application keeps the app's own application
 * class out of these tests.
 */
package com.jalbenex.feature.styleguide

import android.app.Activity
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCheckboxActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumLoaderComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entries that share one screen are told apart by the extra that the navigator adds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StyleGuideNavigatorImplTest {

    /**
     * A plain, set-up Activity serves as the starting context; JUnit makes a new test instance for
     * each test, so each test gets its own.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(component: ElectrumComponent) =
        StyleGuideNavigatorImpl().navigateToComponent(activity, component).let { shadowOf(activity).nextStartedActivity }

    @Test
    fun theComposeVariantOfASharedScreenCarriesTheFlag() {
        val plain = open(ElectrumComponent.Checkbox)
        val compose = open(ElectrumComponent.CheckboxCompose)
        assertEquals(ElectrumCheckboxActivity::class.java.name, plain.component?.className)
        assertEquals(ElectrumCheckboxActivity::class.java.name, compose.component?.className)
        // The default of false means a missing extra reads as not compose.
        assertFalse(plain.getBooleanExtra("is_compose", false))
        assertTrue(compose.getBooleanExtra("is_compose", false))
    }

    @Test
    fun theTwoLoadersDifferByTheirContext() {
        fun contextOf(component: ElectrumComponent) = open(component).also {
            assertEquals(ElectrumLoaderComposeActivity::class.java.name, it.component?.className)
            // Gives the extras a class loader that can load the Params class before the parcelable
            // is read back.
            it.setExtrasClassLoader(ElectrumLoaderComposeActivity::class.java.classLoader)
        }.getParcelableExtra("PARAMS_ELECTRUM_LOADER", ElectrumLoaderComposeActivity.Params::class.java)?.loaderContext

        assertEquals(ElectrumLoaderComposeActivity.LoaderContext.IN_FLOW, contextOf(ElectrumComponent.LoaderComposeInFlow))
        assertEquals(ElectrumLoaderComposeActivity.LoaderContext.OVERLAY, contextOf(ElectrumComponent.LoaderComposeOverlay))
    }
}
