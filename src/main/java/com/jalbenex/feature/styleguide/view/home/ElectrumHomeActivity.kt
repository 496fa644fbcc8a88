/*
 * Shows the style guide's entry screen: a themed scaffold with a back action wrapping a lazy list
 * of six design-system categories. Each row is labelled with the category's text and component
 * count and shows its emoji icon. Tapping a row hands this activity and the chosen category to the
 * injected navigator, so the field must be injected before any row can be clicked.
 */
package com.jalbenex.feature.styleguide.view.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.itemsWithDividers
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponentType
import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ElectrumHomeActivity : Hilt_ElectrumHomeActivity() {

    @Inject
    internal lateinit var styleGuideNavigator: StyleGuideNavigator

    @Composable
    fun ComponentTypesList(modifier: Modifier = Modifier) {
        // The order of this list is the on-screen row order; a category whose components list
        // holds 12 entries gets the label "<text> (12)".
        val componentTypes: List<ElectrumComponentType> = listOf(
            ElectrumComponentType.Token,
            ElectrumComponentType.Atom,
            ElectrumComponentType.Molecule,
            ElectrumComponentType.Organism,
            ElectrumComponentType.Template,
            ElectrumComponentType.LottieAnimation,
        )

        LazyColumn(modifier = modifier) {
            itemsWithDividers(componentTypes) { type ->
                ElectrumInteractiveLine(
                    name = "${type.text} (${type.components.size})",
                    startStyle = StartLineStyle.Emoji(type.icon),
                    endStyle = EndLineStyle.Arrow,
                ) {
                    // The activity itself is passed rather than a captured composable scope,
                    // together with the tapped type.
                    styleGuideNavigator.navigateToComponentType(this@ElectrumHomeActivity, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: Hilt fills styleGuideNavigator during super.onCreate, before any
        // content that uses it is set.
        super.onCreate(savedInstanceState)
        setContent {

            ElectrumTheme {
                ElectrumSubPageStringScaffold(title = "Electrum Design System",
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    hasLazyContent = true)
                { ComponentTypesList() }
            }
        }
    }
}
