package com.jalbenex.feature.kycv4

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv4.scan.ui.activity.VoucherScanActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ID scan opens with the intent its navigator builds; ML Kit, started by its provider from the manifest, is ready for it. */
@RunWith(RobolectricTestRunner::class)
class VoucherScanScreenTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theScanScreenOpens() {
        // As VoucherScanNavigator.navigateToVoucherScan builds it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), VoucherScanActivity::class.java)
            .putExtra("PARAMS_VOUCHER_SCAN_ACTIVITY", VoucherScanActivity.Parameters(KycVoucher.Type.PASSPORT_V4, null))

        val activity = Robolectric.buildActivity(VoucherScanActivity::class.java, intent).setup().get()

        assertEquals(false, activity.isFinishing)
    }
}
