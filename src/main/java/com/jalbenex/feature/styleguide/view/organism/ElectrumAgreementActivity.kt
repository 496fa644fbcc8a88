/*
 * Shows one agreement checkbox component in two renderings, picked once in onCreate from a boolean
 * intent extra: a Compose screen or an inflated XML layout. Both paths share the same two
 * callbacks, which toast either the new checked value or the number passed for a clicked link.
 * They also share the same item lists, so each example row carries the same clickable text in
 * either mode. In Compose mode the row's checked flag is held in remembered state, while in XML
 * mode the views receive their callbacks and items only after setContentView.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import app.strings.O
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.agreement.ElectrumAgreement
import com.jalbenex.designsystem.electrum.organism.agreement.model.ElectrumAgreementClickableItem
import com.jalbenex.designsystem.electrum.organism.agreement.view.ElectrumAgreement as ElectrumAgreementView
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumAgreementBinding

class ElectrumAgreementActivity : BaseActivity() {

    companion object {}

    /**
     * Built lazily, so the Compose path never inflates the layout. NONE skips locking because the
     * binding is only read from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumAgreementBinding.inflate(layoutInflater)
    }

    /**
     * Appends the Boolean to a string from O.a, so a check produces that text followed by "true".
     * It passes an explicit 0 as the second argument, while onLinkClicked relies on the default.
     */
    private val onCheckedChange = { checked: Boolean ->
        showToastText(O.a(1484) + checked, 0)
    }

    /**
     * The Int is whatever number the agreement component reports for the clicked item, appended to
     * a string from O.a.
     */
    private val onLinkClicked = { itemNumber: Int ->
        showToastText(O.a(14187) + itemNumber)
    }

    /**
     * One item whose text comes from O.a and which sets no linkUrl.
     */
    private val items = listOf(
        ElectrumAgreementClickableItem(
            linkText = O.a(2988)
        )
    )

    private val plainTextItems = listOf(ElectrumAgreementClickableItem(linkText = "texte cliquable"))

    private val linkTextItems = listOf(
        ElectrumAgreementClickableItem(linkText = "texte cliquable", linkUrl = "https://google.fr")
    )

    /**
     * Mixes one item with a URL and one without inside the same text, unlike the single-item lists
     * above.
     */
    private val multipleItems = listOf(
        ElectrumAgreementClickableItem(linkText = "un premier", linkUrl = "https://google.fr"),
        ElectrumAgreementClickableItem(linkText = "un deuxième")
    )

    @Composable
    fun ElectrumAgreementScreen(
        onBackPressed: () -> Unit
    ) {
        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = "Agreement (Compose)",
                onBackClick = onBackPressed
            ) { modifier ->
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.Start
                ) {
                    // List(5) calls remember five times in the same order on every recomposition,
                    // which keeps each state tied to its slot. Indices 0 to 4 map in order to the
                    // five agreements below, so adding or removing a row means changing this
                    // count.
                    val checkedState = List(5) { remember { mutableStateOf(false) } }

                    // The checkbox is controlled: checked is read from state, so the lambda must
                    // write the state before forwarding it, or the box would never change.
                    ElectrumAgreement(
                        textId = R.string.electrum_agreement_example_text_1,
                        clickableItems = items,
                        checked = checkedState[0].value,
                        onCheckedChange = {
                            checkedState[0].value = it
                            onCheckedChange(it)
                        },
                        onLinkClick = onLinkClicked
                    )

                    ElectrumAgreement(
                        textId = R.string.electrum_agreement_example_text_2,
                        clickableItems = plainTextItems,
                        checked = checkedState[1].value,
                        onCheckedChange = {
                            checkedState[1].value = it
                            onCheckedChange(it)
                        },
                        onLinkClick = onLinkClicked
                    )

                    ElectrumAgreement(
                        textId = R.string.electrum_agreement_example_text_3,
                        clickableItems = linkTextItems,
                        checked = checkedState[2].value,
                        onCheckedChange = {
                            checkedState[2].value = it
                            onCheckedChange(it)
                        },
                        onLinkClick = onLinkClicked
                    )

                    ElectrumAgreement(
                        textId = R.string.electrum_agreement_example_text_4,
                        clickableItems = multipleItems,
                        checked = checkedState[3].value,
                        onCheckedChange = {
                            checkedState[3].value = it
                            onCheckedChange(it)
                        },
                        onLinkClick = onLinkClicked
                    )

                    // Uses the overload that takes an already resolved string and no
                    // clickableItems, yet it still receives onLinkClick.
                    ElectrumAgreement(
                        text = getString(R.string.electrum_agreement_example_text_5),
                        checked = checkedState[4].value,
                        onCheckedChange = {
                            checkedState[4].value = it
                            onCheckedChange(it)
                        },
                        onLinkClick = onLinkClicked
                    )
                }
            }
        }
    }

    /**
     * Supplies a no-op back action so the screen can render without an activity stack.
     */
    @Preview
    @Composable
    fun ElectrumAgreementScreenPreview() {
        ElectrumAgreementScreen(
            onBackPressed = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra defaults to false, which selects the XML layout.
        val isComposeScreen = intent.getBooleanExtra("is_compose", false)
        if (isComposeScreen) {
            setContent {
                ElectrumAgreementScreen(
                    onBackPressed = {
                        onBackPressed()
                    }
                )
            }
        } else {
            setContentView(binding.root)

            // Only ElectrumAgreementView instances among the views returned by getChildViews get
            // the shared callbacks. Every other view type is skipped.
            binding.agreementList.getChildViews()
                .filterIsInstance<ElectrumAgreementView>()
                .forEach {
                    it.onCheckedChange = onCheckedChange
                    it.onLinkClicked = onLinkClicked
                }

            // agreement1 to agreement4 get the same lists as the first four Compose rows. The
            // fifth Compose example has no XML counterpart wired here.
            binding.agreement1.setClickableItems(items)
            binding.agreement2.setClickableItems(plainTextItems)
            binding.agreement3.setClickableItems(linkTextItems)
            binding.agreement4.setClickableItems(multipleItems)
        }
    }
}
