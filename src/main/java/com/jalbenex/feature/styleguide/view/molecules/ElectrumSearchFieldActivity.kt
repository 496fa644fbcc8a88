/*
 * Shows a style-guide screen with three ElectrumSearchField variants and a button, inside an
 * ElectrumTheme sub-page scaffold whose back action finishes the activity. All three fields report
 * text changes to one callback, and onCreate turns that callback into a toast of the new value.
 * The screen keeps one shared Boolean state, isFieldOnError, which the third field reads through a
 * lambda and the button writes. The second and third fields each also hold their own remembered
 * text state, seeded with a preset string.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.core.extension.showToastText
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.searchfield.compose.ElectrumSearchField
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumSearchFieldActivity : Hilt_ElectrumSearchFieldActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Each change reported by any field shows a toast of that value, so typing raises one
            // toast per reported change.
            ElectrumSearchFieldScreen(onInputChange = { value -> this.showToastText(value, 0) })
        }
    }

    @Composable
    fun ElectrumSearchFieldScreen(onInputChange: (String) -> Unit) {
        // The flag starts as true, so the third field is in error from the first composition.
        // remember keeps the flag across recompositions but not across activity recreation.
        val isFieldOnError = remember { mutableStateOf(true) }

        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = "Electrum SearchField",
                onBackClick = { finish() },
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = ElectrumTheme.spacers.l,
                            ), verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xl),
                ) {
                    // Each block builds a horizontally padded Modifier and hands it to its
                    // component through let, so each component gets its own inset.
                    Modifier
                        .padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m,
                        ).let {
                            // No value state is passed here, unlike the two fields below, so only
                            // the label and the callback are set.
                            ElectrumSearchField(
                                label = "Input placeholder",
                                modifier = it,
                                onValueChanged = onInputChange, // Pass the callback here
                            )
                        }
                    Modifier
                        .padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m,
                        ).let {
                            // This state is remembered at this call site and starts with the label
                            // text as its content. The field receives the MutableState itself
                            // rather than its current value.
                            val state = remember { mutableStateOf("Input placeholder") }
                            ElectrumSearchField(
                                label = "Input placeholder",
                                modifier = it,
                                onValueChanged = onInputChange, // Pass the callback here
                                value = state,
                            )
                        }
                    Modifier
                        .padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m,
                        ).let {
                            val state = remember { mutableStateOf("Input placeholder error") }
                            // isError is a lambda, so the field reads isFieldOnError.value each
                            // time it evaluates it and picks up changes the button makes later.
                            ElectrumSearchField(
                                label = "Input placeholder error",
                                isError = { isFieldOnError.value },
                                modifier = it,
                                onValueChanged = onInputChange, // Pass the callback here
                                value = state,
                            )
                        }
                    Modifier
                        .padding(
                            start = ElectrumTheme.spacers.s,
                            top = ElectrumTheme.spacers.s,
                            end = ElectrumTheme.spacers.s,
                        ).let {
                            // align is available because this modifier is used inside the Column,
                            // and it centers the button across the full-width column. A click sets
                            // isFieldOnError to true, which the third field sees through its
                            // isError lambda.
                            ElectrumButton(
                                text = "Trigger error",
                                modifier = it.align(alignment = Alignment.CenterHorizontally),
                                onClick = {
                                    isFieldOnError.value = true
                                },
                            )
                        }
                }
            }
        }
    }
}
