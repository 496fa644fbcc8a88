/*
 * Represents the step handled by KycQesActivity; following it opens that screen with no extras,
 * and the state carries only its source.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.kycsign.view.KycQesActivity

class KycQESState(
    override val source: String
) : KycState() {
    override fun createIntent(context: Context): Intent =
        Intent(context, KycQesActivity::class.java)
}
