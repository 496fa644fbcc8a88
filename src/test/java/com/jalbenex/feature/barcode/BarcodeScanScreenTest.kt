package com.jalbenex.feature.barcode

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.barcode.impl.R
import com.jalbenex.feature.barcode.ui.activity.BarCodeScanActivity
import com.jalbenex.monolith.databinding.ActivityBarcodeBinding
import com.jalbenex.releasePicasso
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The barcode scan (its navigator has no method; it is started by its class) shows its titled camera screen and help text. */
@RunWith(RobolectricTestRunner::class)
class BarcodeScanScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theScanScreenOpensWithItsTitleAndOverlay() {
        // On a device ML Kit's own provider (in the manifest) starts its context when the process starts;
        // Robolectric creates no content provider, so the test starts it as that provider does.
        MlKitContext.initializeIfNeeded(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>())
        val intent = Intent(ApplicationProvider.getApplicationContext(), BarCodeScanActivity::class.java)
        val activity = Robolectric.buildActivity(BarCodeScanActivity::class.java, intent).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = ActivityBarcodeBinding.bind(content)
        assertEquals(activity.getString(R.string.barcode_scan_toolbar_title), binding.contentRoot.layoutHeader.text.toString())
        assertEquals(View.VISIBLE, binding.cameraOverlay.visibility)
    }
}
