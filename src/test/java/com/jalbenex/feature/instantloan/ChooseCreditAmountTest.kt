/*
 * Starts the credit amount screen directly with an amount extra and checks that its pay fragment
 * is attached inside the container the layout reserves for it. The fragment is looked up by the
 * container id. Its root view's parent must be that very container view, so a fragment added
 * elsewhere fails.
 */
package com.jalbenex.feature.instantloan

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.ui.activity.ChooseCreditAmountActivity
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A loan's amount: the screen holds the pay screen for a credit. Nothing in the program starts it (the navigator's
 * amount step opens the delivery screen), so it is opened with the extras it reads.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseCreditAmountTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePayScreenSitsInItsContainer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChooseCreditAmountActivity::class.java)
            .putExtra("AMOUNT_KEY", 500f)
        val activity = Robolectric.buildActivity(ChooseCreditAmountActivity::class.java, intent).setup().get()

        val container = activity.findViewById<View>(R.id.credit_amount_pay_fragment_container)
        val pay = activity.supportFragmentManager.findFragmentById(R.id.credit_amount_pay_fragment_container)
        assertTrue(pay is PayFragment)
        // assertSame checks view identity, not just a matching id, so a nested view carrying the
        // same id would not pass.
        assertSame(container, pay!!.requireView().parent)
    }
}
