package com.jalbenex.feature.investment

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.investment.view.catalog.InvestmentCatalogActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browsing the investment catalog: it opens and asks the invest server for its assets. */
@RunWith(RobolectricTestRunner::class)
class InvestmentCatalogTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer().start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theCatalogAsksForItsAssets() {
        val host = openHostScreen()
        (host.navigator.investment as InvestmentNavigatorImpl).openCatalogWithFilters(host)

        val screen = openStartedScreen(host, InvestmentCatalogActivity::class.java)

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/investment/"))
    }
}
