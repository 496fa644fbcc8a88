package com.jalbenex.feature.qrcode

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.feature.qrcode.impl.R
import com.jalbenex.feature.qrcode.ui.QrCodeNavigatorImpl
import com.jalbenex.feature.qrcode.ui.activity.QRCodeScanV2Activity
import com.jalbenex.idleMainLooperUntil
import com.jalbenex.monolith.databinding.ActivityBarcodeBinding
import com.jalbenex.releasePicasso
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR code scan, opened as its navigator opens it, shows its titled camera screen. */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theScanScreenOpensWithItsTitle() {
        // On a device ML Kit's own provider (in the manifest) starts its context when the process starts;
        // Robolectric creates no content provider, so the test starts it as that provider does.
        MlKitContext.initializeIfNeeded(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        QrCodeNavigatorImpl().navigateToQrCodeScan(host) {}
        var intent: android.content.Intent? = null
        idleMainLooperUntil { intent = shadowOf(host).nextStartedActivity; intent != null }
        assertEquals(QRCodeScanV2Activity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(QRCodeScanV2Activity::class.java, intent).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = ActivityBarcodeBinding.bind(content)
        assertEquals(activity.getString(R.string.getpaid_scanner_title), binding.contentRoot.layoutHeader.text.toString())
    }
}
