package com.jalbenex.feature.investment

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.investment.view.social.InvestmentSocialQRCodeScanActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Following a friend's portfolio by QR code: the scan screen opens with ML Kit started by its provider. */
@RunWith(RobolectricTestRunner::class)
class InvestmentSocialQrScanTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theScanScreenOpensWithMlKitStarted() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val host = openHostScreen()
        (host.navigator.investment as InvestmentNavigatorImpl).openSocialQrScan(host)

        val screen = openStartedScreen(host, InvestmentSocialQRCodeScanActivity::class.java)

        assertFalse(screen.isFinishing)
        assertNotNull(MlKitContext.getInstance())
    }
}
