/*
 * Shows a style-guide screen for the Electrum checkbox in one of two ways, chosen in onCreate by
 * an intent flag: Compose content or an inflated XML layout. Both paths show a single checkbox
 * that reports every state change through the shared onCheckedChange toast. Both also show a
 * parent line that pushes its state to a group of child lines. Each child change recomputes the
 * parent as CHECKED, HALF or DEFAULT. The XML path reads the binding's current child views, while
 * the Compose path keeps one remembered state per entry of items.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.activity.compose.setContent
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckbox
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxLine
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.molecules.checkbox.view.ElectrumCheckboxLine
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumCheckboxBinding
import app.strings.O
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ElectrumCheckboxActivity : BaseActivity() {
    /**
     * The binding is inflated once, on first access, and reused; NONE skips locking, so the
     * binding is only touched from the UI thread.
     */
    private val viewBindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { ActivityElectrumCheckboxBinding.inflate(layoutInflater) }

    private fun getViewBinding() = viewBindingLazy.value

    /**
     * The list is recomputed on every read from the options container's current children, and
     * filterIsInstance drops any child that is not an ElectrumCheckboxLine.
     */
    private val checkboxLines: List<ElectrumCheckboxLine>
        get() = getViewBinding().options.getChildViews().filterIsInstance<ElectrumCheckboxLine>()

    /**
     * The single checkbox on both paths uses this callback, which shows a toast naming the new
     * enum constant, such as "State changed to CHECKED".
     */
    private val onCheckedChange: (ElectrumCheckboxState) -> Unit = { state: ElectrumCheckboxState ->
        showToastText("State changed to " + state.name, 0)
    }

    private fun initXmlUI() {
        // The content view must be set before the listeners below are attached, so they bind to
        // the views that are on screen.
        setContentView(getViewBinding().root)

        getViewBinding().checkbox.onCheckedChange = onCheckedChange

        // The all line copies whatever state it receives onto every child line.
        getViewBinding().checkboxLineAll.onCheckedChange = { state ->
            checkboxLines.forEach { it.state = state }
        }

        // The "all" line follows the individual lines: all checked, some checked or none checked
        checkboxLines.forEach { checkboxLine ->
            checkboxLine.onCheckedChange = {
                getViewBinding().checkboxLineAll.state = (
                    when {
                        // With three lines where only one is CHECKED, all fails and any succeeds,
                        // giving HALF. With an empty options container, all is true for an empty
                        // list, so the result is CHECKED.
                        checkboxLines.all { it.state == ElectrumCheckboxState.CHECKED } -> ElectrumCheckboxState.CHECKED
                        checkboxLines.any { it.state == ElectrumCheckboxState.CHECKED } -> ElectrumCheckboxState.HALF
                        else -> ElectrumCheckboxState.DEFAULT
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "is_compose" extra defaults to false, so the XML layout is shown.
        if (intent.getBooleanExtra("is_compose", false)) {
            setContent {
                ElectrumCheckboxScreen(
                    onBackPressed = ::onBackPressed
                )
            }
        } else {
            initXmlUI()
        }
    }

    @Composable
    fun ElectrumCheckboxScreen(onBackPressed: () -> Unit) {
        ElectrumTheme {
            ElectrumSubPageStringScaffold(
                title = "Checkbox (Compose)",
                onBackClick = onBackPressed
            ) { paddings ->
                Column(
                    modifier = paddings.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs)
                ) {
                    Text(
                        "Single ElectrumCheckbox",
                        modifier = Modifier.padding(start = ElectrumTheme.spacers.xs),
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.big.regular
                    )
                    // The remembered state survives recomposition; the new state is stored first
                    // so the checkbox redraws, then it is forwarded to the shared toast.
                    var checkboxState by remember { mutableStateOf(ElectrumCheckboxState.DEFAULT) }
                    ElectrumCheckbox(
                        modifier = Modifier.padding(start = ElectrumTheme.spacers.xs),
                        state = checkboxState,
                        onCheckedChange = {
                            checkboxState = it
                            onCheckedChange(it)
                        }
                    )
                    Text(
                        "Single ElectrumCheckbox with endText",
                        modifier = Modifier.padding(start = ElectrumTheme.spacers.xs),
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.big.regular
                    )
                    // The state is fixed at DEFAULT and the callback does nothing, so nothing in
                    // this code changes this line's displayed state.
                    ElectrumCheckboxLine(
                        state = ElectrumCheckboxState.DEFAULT,
                        name = "Vérifier votre identité",
                        trailingText = "3 min",
                        onCheckedChange = {}
                    )
                    Text(
                        "ElectrumCheckboxLine",
                        modifier = Modifier.padding(start = ElectrumTheme.spacers.xs),
                        color = ElectrumTheme.colors.text.primary,
                        style = ElectrumTheme.typography.big.regular
                    )
                    var checkboxLineAllState by remember { mutableStateOf(ElectrumCheckboxState.DEFAULT) }
                    // remember is called once per entry, in the same order on each composition;
                    // this works because items is a fixed list of three, so the slots line up.
                    val checkboxLineStates = items.map { remember { mutableStateOf(ElectrumCheckboxState.DEFAULT) } }
                    ElectrumCheckboxLine(
                        state = checkboxLineAllState,
                        name = "Receive newsletter",
                        onCheckedChange = { state ->
                            checkboxLineAllState = state
                            checkboxLineStates.forEach { it.value = state }
                        }
                    )
                    // The index pairs each remembered state with the name and supporting text at
                    // the same position in items.
                    checkboxLineStates.forEachIndexed { index, checkboxLineState ->
                        ElectrumCheckboxLine(
                            state = checkboxLineState.value,
                            name = items[index].first,
                            supportingText = items[index].second,
                            onCheckedChange = { state ->
                                checkboxLineState.value = state
                                checkboxLineAllState = when {
                                    // Same rule as the XML path: with all three CHECKED the parent
                                    // becomes CHECKED, with one or two it becomes HALF, and with
                                    // none it becomes DEFAULT.
                                    checkboxLineStates.all { it.value == ElectrumCheckboxState.CHECKED } -> ElectrumCheckboxState.CHECKED
                                    checkboxLineStates.any { it.value == ElectrumCheckboxState.CHECKED } -> ElectrumCheckboxState.HALF
                                    else -> ElectrumCheckboxState.DEFAULT
                                }
                            },
                            modifier = Modifier.padding(start = ElectrumTheme.spacers.xs)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each pair holds a line name and its supporting text. The list is set when the object is
     * built, so it is ready before onCreate composes the screen.
     */
    private val items = listOf(
        O.a(7997) to "The app has been updated with new features",
        "Special offers" to "Exceptional cashbacks, punctual benefits - sparingly !",
        "Financial tips" to "Blog articles to help manage your money",
    )

    companion object
}
