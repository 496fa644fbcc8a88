/*
 * Shows a Compose screen listing the components of one component type, which the launching intent
 * supplies as a Parcelable extra. Each time componentType is read, the params are decoded again
 * from the intent. Both the scaffold title and ComponentsList read componentType. Tapping a row
 * hands this activity and the chosen component to the injected StyleGuideNavigator.
 */
package com.jalbenex.feature.styleguide.view.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.electrum.atoms.divider
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponentType
import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ElectrumTypeComponentsActivity : Hilt_ElectrumTypeComponentsActivity() {

    @Parcelize
    data class ElectrumTypeComponentsActivityParams(
        val electrumComponentType: ElectrumComponentType
    ) : Parcelable


    @Inject
    lateinit var styleGuideNavigator: StyleGuideNavigator

    /**
     * Returns null when the extra is missing or holds another type. From API 33 the typed overload
     * is used; older versions use the untyped call plus a safe cast.
     */
    fun getComponentsParams(): ElectrumTypeComponentsActivityParams? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "PARAM_ELECTRUM_TYPE_COMPONENTS_ACTIVITY",
                ElectrumTypeComponentsActivityParams::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("PARAM_ELECTRUM_TYPE_COMPONENTS_ACTIVITY")
                    as? ElectrumTypeComponentsActivityParams
        }
    }


    /**
     * This is not cached, so every read decodes the intent extra again.
     */
    val componentType: ElectrumComponentType?
        get() = getComponentsParams()?.electrumComponentType


    companion object


    @Composable
    fun ComponentsList(
        modifier: Modifier = Modifier
    ) {
        // Sorting by text gives a stable alphabetical order whatever order the type holds. A null
        // type gives an empty list and an empty screen.
        val components = componentType?.components.orEmpty().sortedBy { it.text }

        LazyColumn(
            modifier = modifier,
            content = {
                val dividerPositions = emptyList<Int>()

                components.forEachIndexed { index, component ->
                    item {
                        // Each row shows the component's version as its subtitle and an arrow at
                        // the end.
                        electrumInteractiveLine(
                            title = component.text,
                            subtitle = component.version,
                            endLineStyle = EndLineStyle.Arrow,
                            onClick = {
                                styleGuideNavigator.navigateToComponent(this@ElectrumTypeComponentsActivity, component)
                            }
                        )
                    }

                    // No divider after the last item
                    if (index != components.size -1 && !dividerPositions.contains(index)) {
                        // The divider is a separate lazy item between rows; with three components,
                        // dividers follow indices 0 and 1 only.
                        item {
                            divider()
                        }
                    }
                }

            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, where Hilt injects the navigator, so it is set before
        // any row can be clicked.
        setContent {
            ElectrumTheme {

                // Back clicks go through the back-press dispatcher, so registered callbacks run
                // first, otherwise the default finish.
                ElectrumSubPageScaffold(
                    title = componentType?.icon + " " + componentType?.text,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    largeTitle = true, hasLazyContent = true,
                    content = {
                        ComponentsList()
                    }
                )


            }
        }

    }


}
