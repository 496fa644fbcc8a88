/*
 * Shows a styleguide page with a single interactive line; tapping it builds a centered,
 * non-cancelable custom bottom sheet and shows it. The sheet's content comes from the fixed
 * resource ids of ElectrumInterstitialDemo. Control runs from setContent through ElectrumTheme and
 * the sub-page scaffold to the line's click handler, where the builder is configured and then
 * shown.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.template.interstitial.models.Interstitial
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ prefixed superclass this activity extends, so the annotation and that
 * base class must stay paired.
 */
@AndroidEntryPoint
class ElectrumInterstitialBottomSheetComposeActivity : Hilt_ElectrumInterstitialBottomSheetComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = "Electrum Interstitial (Compose)",
                    onBackClick = { finish() },
                    content = { modifier ->
                        Column {
                            // The click lambda creates a new builder on every tap, so each tap
                            // configures and shows a fresh sheet.
                            electrumInteractiveLine(
                                title = "Interstitial Bottom Sheet",
                                onClick = {
                                    ElectrumBottomSheetCustomBuilder(
                                        activity = this@ElectrumInterstitialBottomSheetComposeActivity,
                                        bottomSheetAlignment = BottomSheetAlignment.CENTER,
                                        cancelable = false
                                    ).apply {
                                        // In this block the id properties are read from the demo
                                        // instance, while the with and add calls go to the builder
                                        // from apply.
                                        with(ElectrumInterstitialDemo()) {
                                            // descriptionId holds a drawable id, so here it
                                            // supplies the header image rather than any text.
                                            withHeaderImageRes(descriptionId)
                                            withTitleRes(titleId)
                                            withBulletItems(bulletItems)
                                            // Button labels are resource ids, so they are turned
                                            // into strings with getString before they reach the
                                            // builder.
                                            addPrimaryButton(getString(footerId)) {}
                                            addButton(getString(buttonTextId)) {}
                                            // show is called last, after the header, title,
                                            // bullets and both buttons have been set on the
                                            // builder.
                                            show()
                                        }
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Every property getter returns a constant resource id, so each read yields the same content.
     */
    open class ElectrumInterstitialDemo : Interstitial {
        override val descriptionId: Int
            get() = R.drawable.interstitial_card

        /**
         * Returning an empty list means withBulletItems receives no bullet items for this demo.
         */
        override val bulletItems: List<ElectrumBottomSheetBulletItem>
            get() = emptyList()

        override val buttonTextId: Int
            get() = R.string.validated_payment_create_ephemeral_card_action_button

        override val footerId: Int
            get() = R.string.validated_payment_create_card_action_button

        override val titleId: Int
            get() = R.string.kyc_voucher_id_card_title
    }
}
