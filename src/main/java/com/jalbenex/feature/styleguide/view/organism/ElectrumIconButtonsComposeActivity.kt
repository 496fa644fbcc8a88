package com.jalbenex.feature.styleguide.view.organism

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumIconButtonsComposeActivity : BaseActivity() {

    companion object {
        val messages = listOf(
            "Bravo \uD83D\uDC4F",
            "Magnifique \uD83D\uDE0E",
            "Beau clic \uD83D\uDC4C",
            "Bien jou\u00E9 \uD83D\uDE4C",
            "Tu es tr\u00E8s fort \uD83D\uDCAA",
            "Hello \uD83D\uDD96",
            "Tu m'as eu \uD83D\uDC50",
            "Wooow \uD83E\uDD19",
            "Dans le mile \uD83C\uDFAF",
            "Continue \uD83D\uDC4D",
        )

        fun Context.showRandomMessage() =
            Toast.makeText(this, messages.random(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                showIconButtonsComposeScreen(onClickBack = { onBackPressed() })
            }
        }
    }

}
