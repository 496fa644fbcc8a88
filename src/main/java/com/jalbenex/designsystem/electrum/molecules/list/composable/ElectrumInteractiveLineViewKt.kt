/*
 * Android Studio preview that renders the legacy interactive line inside ElectrumTheme with a
 * sample name, a description and a single-line description, leaving every other parameter at its
 * default.
 */
@file:JvmName("ElectrumInteractiveLineViewKt")

package com.jalbenex.designsystem.electrum.molecules.list.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview
@Composable
fun previewInteractiveLineView() {
    ElectrumTheme {
        electrumInteractiveLineLegacy(
            name = "title text",
            description = "description text",
            singleLineDescription = true,
        )
    }
}
