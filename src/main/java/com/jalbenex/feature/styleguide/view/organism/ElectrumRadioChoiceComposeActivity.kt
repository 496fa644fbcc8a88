/*
 * Shows two radio-choice groups built from the same sample title and description pairs, inside a
 * titled sub-page scaffold with a back action. The first group stores its selection as an index.
 * Its items and its selected item are rebuilt from that index, so only the first item can get a
 * bordered container, and only while it is selected. The second group keeps the chosen item object
 * directly in state. onCreate shows the themed screen, and a preview renders the same screen with
 * a no-op back action.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.isEven
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButtonStyle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.organism.radiochoice.ElectrumRadioChoice
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumRadioChoiceComposeActivity : BaseActivity() {

    @Composable
    fun ElectrumCalloutsScreen(onBack: () -> Unit) {
        // Three pairs feed the first group; the second group uses only the first two.
        val listTextSample: List<Pair<String, String>> = listOf(
            "Lorem ipsum dolor sit amet" to "Lorem ipsum dolor sit amet",
            "Lorem ipsum dolor sit amet" to "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent at urna ut erat luctus tempus quis pharetra dui. Nunc sollicitudin eros turpis, et bibendum tortor vulputate id",
            "Morbi hendrerit tincidunt risus, a dictum sapien commodo imperdiet" to "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Praesent at urna ut erat luctus tempus quis pharetra dui. Nunc sollicitudin eros turpis, et bibendum tortor vulputate id"
        )

        // The selection is held as an index rather than an item, because the item objects are
        // recreated whenever it changes.
        val indexSelected = remember {
            mutableStateOf(0)
        }
        // Keyed on the index, so each selection change rebuilds the list. For example, picking the
        // third item sets the index to 2, and the rebuilt first item then has a null container and
        // loses its border.
        val horizontalItems = remember(indexSelected.value) {
            listTextSample.mapIndexed { index, (title, description) ->
                ElectrumRadioBoxItem.Horizontal(
                    title = title,
                    description = description,
                    radioButtonStyle = if (index == 0) {
                        // The first item always uses the Dark button style, whether or not it is
                        // selected.
                        ElectrumRadioButtonStyle.Dark
                    } else {
                        ElectrumRadioButtonStyle.Default
                    },
                    customContainer = if (index == 0 && indexSelected.value == 0) {
                        { content ->
                            Box(
                                modifier = Modifier.border(1.dp, ElectrumTheme.colors.text.primary, ElectrumTheme.radius.mShape),
                                content = content
                            )
                        }
                    } else {
                        null
                    },
                )

            }
        }
        // Also keyed on the index, so the selected item is taken from the freshly rebuilt list
        // rather than left pointing at an object from the previous build.
        val horizontalSelected = remember(indexSelected.value) {
            mutableStateOf(horizontalItems[indexSelected.value])
        }
        // This list is not remembered, so it is rebuilt on every recomposition. takeIf gives a
        // banner only to even indices: index 0 gets one and index 1 does not.
        val verticalItems = listTextSample.take(2).mapIndexed { index, (title, description) ->
            ElectrumRadioBoxItem.Vertical(
                title = title,
                description = description,
                banner = ElectrumRadioBoxItem.Vertical.Banner(
                    text = "Banner"
                ).takeIf { index.isEven() }
            )

        }
        val verticalSelected = remember {
            // Unkeyed remember keeps the item from the first composition. firstOrNull yields a
            // null selection if the list is empty.
            mutableStateOf(verticalItems.firstOrNull())
        }
        ElectrumSubPageStringScaffold(
            title = "RadioBox (Compose)",
            onBackClick = onBack,
            content = { modifier ->
                Column(
                    modifier = modifier
                        .fillMaxHeight()
                        .padding(ElectrumTheme.spacers.m),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The callback only writes the index. The recomposition that follows rebuilds
                    // both the items and the selected item from it.
                    ElectrumRadioChoice(
                        title = AnnotatedString("ElectrumRadioChoiceVertical"),
                        style = ElectrumRadioChoiceStyle.Vertical(
                            items = horizontalItems,
                        ),
                        item = horizontalSelected.value,
                        onItemSelected = {
                            indexSelected.value = horizontalItems.indexOf(it)
                        }
                    )
                    // The safe cast turns any selected item that is not Vertical into a null
                    // selection.
                    ElectrumRadioChoice(
                        title = AnnotatedString("ElectrumRadioChoiceHorizontal"),
                        style = ElectrumRadioChoiceStyle.Horizontal(items = verticalItems),
                        item = verticalSelected.value,
                        onItemSelected = { verticalSelected.value = it as? ElectrumRadioBoxItem.Vertical }
                    )
                }
            }
        )
    }

    @Preview
    @Composable
    fun ElectrumCalloutsScreenPreview() = ElectrumTheme {
        ElectrumCalloutsScreen(onBack = {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Back in the scaffold goes to the activity's onBackPressed.
                ElectrumCalloutsScreen(onBack = { onBackPressed() })
            }
        }
    }
}
