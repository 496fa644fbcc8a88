/*
 * Shows the receipt for a roulette win. onCreate reads a Params parcel from the intent extra
 * "PARAMS" and fills in the amount and date. It then adds a dots button to the toolbar's
 * right-hand action container, wires the share button and fires one confetti burst. The dots
 * button opens a bottom sheet with two actions. One contacts support with a subject that carries
 * the ref id when there is one. The other fetches the PDF receipt through GetReceiptPdfV1 behind a
 * progress dialog. If the extra is missing or of the wrong type, onCreate throws instead of
 * showing an empty screen.
 */
package com.jalbenex.feature.roulette.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.core.extension.createPrefixedBoldText
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.printDayMonthWithPrefix
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.util.StringUtil
import com.jalbenex.feature.roulette.RouletteUtil
import com.jalbenex.feature.roulette.impl.databinding.ActivityRouletteHistoryReceiptBinding
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.tracking.RouletteTracker
import com.jalbenex.feature.transaction.network.usecase.GetReceiptPdfV1
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.parcelize.Parcelize
import nl.dionsegijn.konfetti.models.Shape
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class RouletteHistoryReceiptActivity : Hilt_RouletteHistoryReceiptActivity() {
    /**
     * Inflated on first access in onCreate; NONE skips locking because all access here comes from
     * activity callbacks and click listeners on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRouletteHistoryReceiptBinding.inflate(layoutInflater)
    }

    /**
     * Fetches the receipt PDF by history id; it is only run from the bottom sheet's second action.
     */
    @Disposable
    @Inject
    lateinit var getTransactionPdfReceipt: GetReceiptPdfV1

    @Inject
    lateinit var rouletteTracker: RouletteTracker

    companion object {}

    /**
     * Intent payload carrying the winning item; it is parcelable so it can travel as the "PARAMS"
     * extra that onCreate reads.
     */
    @Parcelize
    data class Params(
        val rouletteWinner: RouletteItem.Winner
    ) : Parcelable

    /**
     * Builds a sheet with two centered buttons; each button starts its action and then dismisses
     * the sheet.
     */
    private fun openBottomSheet(winner: RouletteItem.Winner) {
        val bottomSheet = LydiaBottomSheet.create(this)
        bottomSheet.expandOnShow = true
        bottomSheet.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.history_action_contact_support).resolve(bottomSheet.context),
                false,
                Gravity.CENTER,
                false,
                null,
                null,
                null
            ).setOnClick {
                // The subject gets " - Ref Transac : <refId>" appended only when refId is
                // non-null; for example, refId "A1" yields the subject followed by " - Ref Transac
                // : A1", and null adds nothing.
                ContactUtil.showSupportSheetWithMessage(
                    this,
                    getString(R.string.email_contact_subject) +
                            when (val refId = winner.refId) {
                                null -> ""
                                else -> " - Ref Transac : $refId"
                            }
                )
                bottomSheet.dismiss()
            }
        )
        bottomSheet.addItem(
            LydiaDialogItem.Button(
                StringOrRes.of(R.string.history_action_open_pdf_receipt).resolve(bottomSheet.context),
                false,
                Gravity.CENTER,
                false,
                null,
                null,
                null
            ).setOnClick {
                showProgressDialog()
                // On success the progress dialog is dismissed: a successful Result holding a file
                // opens it as a PDF, and a failed Result shows the default dialog. onError shows
                // that dialog too.
                getTransactionPdfReceipt.executeWithCallbacks(
                    GetReceiptPdfV1.Params(historyId = winner.transactionId),
                    onSuccess = { result ->
                        dismissProgressDialog()
                        if (result.isSuccess) {
                            result.getOrNull()?.let { PDFUtils.openPdfFile(bottomSheet.context, it) }
                        } else {
                            showDialog()
                        }
                    },
                    onError = { showDialog() },
                )
                // The sheet is dismissed as soon as the request starts, not when it finishes.
                bottomSheet.dismiss()
            }
        )
        // The sheet is shown unless the resolved AppCompatActivity is finishing; a null lookup
        // still shows it.
        with(getAppCompatActivity()) {
            if (this == null || !this.isFinishing) {
                bottomSheet.show()
            }
        }
    }

    /**
     * Fires one burst of 300 square and circle particles from the top center of the screen in
     * directions from 0 to 359 degrees, at speeds from 1 to 15, fading out within a 5000 ms
     * lifetime.
     */
    private fun startConfetti() {
        binding.confetti.build()
            .addColors(
                getColorCompat(DesignSystemR.color.text_highlight_keyinfo),
                getColorCompat(DesignSystemR.color.text_highlight_action),
                getColorCompat(DesignSystemR.color.text_highlight_title)
            )
            .setPosition(getScreenWidth().toFloat() / 2, 0f)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 15f)
            .setFadeOutEnabled(true)
            .setTimeToLive(5000L)
            .addShapes(Shape.Square, Shape.Circle)
            .burst(300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setFullScreen()

        // API 33 and up use the typed getParcelableExtra; older versions use the untyped call with
        // a safe cast, so a wrong type becomes null. requireNotNull then throws
        // IllegalArgumentException for a missing or mistyped extra.
        val params = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
        )
        // The raw reward amount is first formatted by StringUtil, then wrapped in the user's
        // currency by MappingManager.
        binding.amount.text = MappingManager.formatUserCurrencyString(
            this,
            StringUtil.formatAmount(params.rouletteWinner.rewardAmount)
        )
        // Bold-prefixed date line whose value is the day and month joined to a time prefix.
        binding.date.text = createPrefixedBoldText(
            R.string.prefix_date,
            params.rouletteWinner.date.printDayMonthWithPrefix(getString(R.string.prefix_time))
        )
        binding.root.apply {
            // Looks up the right-hand toolbar action container in the inflated layout; the dots
            // button is added there and the container is made visible.
            val endTextContainer = findViewById<LinearLayout>(MonolithR.id.header_constraint_toolbar_actions_right)
            val buttonView = IconButtonViewHolder.create(context, endTextContainer)
            buttonView.bubble.setImageDrawable(context.getDrawableOrNull(DesignSystemR.drawable.ic_dots_thick))
            buttonView.bubble.setColorFilter(context.getColorCompat(DesignSystemR.color.text_primary))
            // Only the tinted dots image in bubble is shown; the separate icon view is hidden.
            buttonView.icon.visibility = View.GONE
            buttonView.view.setOnClickListener {
                openBottomSheet(params.rouletteWinner)
            }
            endTextContainer.addView(buttonView.view)
            endTextContainer.show()
            buttonView.setVisible(true)
        }
        // The share event is tracked before the reward amount is handed to RouletteUtil to build
        // and share the image.
        binding.shareButton.setOnClickListener {
            rouletteTracker.trackWinShared()
            RouletteUtil.shareRouletteImage(this, params.rouletteWinner.rewardAmount)
        }

        // Confetti fires on every onCreate, including when the activity is recreated after a
        // configuration change.
        startConfetti()
    }
}
