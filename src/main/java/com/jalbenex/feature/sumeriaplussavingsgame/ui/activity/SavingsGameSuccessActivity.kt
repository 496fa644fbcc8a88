/*
 * Shows the savings-game success screen from amounts the launcher puts in the intent as a
 * parcelable Params under the key "PARAMS". Every amount getter reads the extra again through
 * params. If the extra is missing or has another type, the amounts fall back to empty strings and
 * zero, so the screen still renders. The finish button only closes the activity.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.SavingsGameSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SavingsGameSuccessActivity : Hilt_SavingsGameSuccessActivity() {

    /**
     * This is recomputed on every access, not cached. On API 33 and later the typed lookup is
     * used. Older versions use the untyped call with a safe cast, so an extra of another type
     * yields null instead of throwing.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed lookup is only available from API 33
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    private val finalAmount: String
        get() = params?.finalAmount ?: ""

    private val initialAmount: String
        get() = params?.initialAmount ?: ""

    /**
     * This is passed to the screen as balanceCents, and defaults to 0 when no Params was supplied.
     */
    private val transactionAmount: Int
        get() = params?.transactionAmount ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                SavingsGameSuccessScreen(
                    initialAmount = initialAmount,
                    finalAmount = finalAmount,
                    balanceCents = transactionAmount,
                    onFinishButtonClicked = { finish() }
                )
            }
        }
    }

    companion object {}

    @Parcelize
    data class Params(
        val initialAmount: String,
        val finalAmount: String,
        val transactionAmount: Int
    ) : Parcelable
}
