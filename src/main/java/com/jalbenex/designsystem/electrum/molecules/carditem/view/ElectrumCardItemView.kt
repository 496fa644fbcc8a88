/*
 * Lets XML view layouts use the Compose card item. Each public property reads and writes a Compose
 * mutable state. Content reads those states through the getters, so a change made from view code
 * recomposes the card. The init block fills the states from XML attributes through the same
 * setters before the first composition.
 */
package com.jalbenex.designsystem.electrum.molecules.carditem.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.ContextCompat
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * A custom View version of the Electrum Card Item component.
 * This View wraps the Jetpack Compose [ElectrumCardItem] Composable, allowing it to be used
 * in traditional View hierarchies.
 */
class ElectrumCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // State to hold the data for the component, allowing it to be updated reactively.
    private val nameState = mutableStateOf("")
    private val numbersState = mutableStateOf<String?>(null)
    private val descriptionState = mutableStateOf<String?>(null)
    /**
     * The title color starts as the text_primary color resource, resolved from the context.
     */
    private val titleColorState = mutableStateOf(ContextCompat.getColor(context, R.color.text_primary))
    var titleColor: Int
        get() = titleColorState.value
        set(value) {
            titleColorState.value = value
        }

    /**
     * The click handler is held as state, so replacing it after composition reaches the
     * composable, and null is passed straight through as onClick.
     */
    private val onCardClickedState = mutableStateOf<(() -> Unit)?>(null)

    var name: String
        get() = nameState.value
        set(value) {
            nameState.value = value
        }

    var numbers: String?
        get() = numbersState.value
        set(value) {
            numbersState.value = value
        }

    var description: String?
        get() = descriptionState.value
        set(value) {
            descriptionState.value = value
        }

    var onCardClicked: (() -> Unit)?
        get() = onCardClickedState.value
        set(value) {
            onCardClickedState.value = value
        }

    init {
        attrs.withStyledAttributes(
            context,
            R.styleable.ElectrumCardItem
        ) {
            // A missing name attribute becomes an empty string, so name stays non-null. Numbers
            // and description stay null when their attributes are absent.
            name = getString(R.styleable.ElectrumCardItem_electrumCardItemName) ?: ""
            numbers = getString(R.styleable.ElectrumCardItem_electrumCardItemNumbers)
            description = getString(R.styleable.ElectrumCardItem_electrumCardItemDescription)
            // The current titleColor is the default here, so an unset attribute keeps
            // text_primary.
            titleColor = getInt(R.styleable.ElectrumCardItem_electrumCardItemTitleColor, titleColor)
        }
    }

    @Composable
    override fun Content() {
        // Pass the current state values to the Composable function.
        val style = ElectrumCardItemStyle(
            titleColor = Color(titleColor)
        )
        // Description becomes the subtitle and numbers the trailing text. The style keeps its
        // defaults: no icon, no start line and an arrow at the end.
        ElectrumCardItem(
            title = name,
            subtitle = description,
            trailingText = numbers,
            style = style,
            onClick = onCardClicked
        )
    }
}
