package com.jalbenex.feature.kycsign

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalbenex.core.platform.view.form.InputDigitsForm
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractClause
import com.jalbenex.feature.kycsign.view.KycQesOtpActivity
import com.jalbenex.feature.styleguide.composeNodes
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signature's SMS code step, opened with the intent KycQesActivity sends (the KYC flow before it stops at the
 * member, read from the database): once the code is typed and the clause checked, the sign button turns on.
 */
@RunWith(RobolectricTestRunner::class)
class KycQesOtpTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theCodeAndTheClauseTurnTheSignButtonOn() {
        val contract = KycQesContract(listOf(KycQesContractClause("terms", null, null, "I sign the contract")), emptyList())
        val intent = Intent(openHostScreen(), KycQesOtpActivity::class.java).putExtra("Params:contract", contract)
        val activity = Robolectric.buildActivity(KycQesOtpActivity::class.java, intent).setup().get()

        activity.findViewById<InputDigitsForm>(R.id.input_digits).binding.hidden.setText("4829")
        val box = activity.composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.findViewById<View>(R.id.sign).isEnabled)
    }
}
