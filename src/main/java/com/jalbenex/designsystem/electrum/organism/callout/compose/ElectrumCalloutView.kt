/*
 * Wraps the Electrum callout in an AbstractComposeView so XML layouts and View code can host it.
 * Callers set the public properties. The seven delegated to mutableStateOf are Compose snapshot
 * state, so writing any of them recomposes Content. Content converts the title and description
 * strings to annotated strings and passes every setting to calloutWithAnnotatedDescription inside
 * ElectrumTheme.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.style.TextAlign
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * Java callers need.
 */
class ElectrumCalloutView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attributeSet, defStyle) {
    var title: String by mutableStateOf("")
    var description: String by mutableStateOf("")
    var electrumCalloutType: ElectrumCalloutType by mutableStateOf(ElectrumCalloutType.Neutral)
    var electrumCalloutShape: ElectrumCalloutShape by mutableStateOf(ElectrumCalloutShape.Stacked)
    var electrumCalloutButtonType: ElectrumCalloutButtonType by mutableStateOf(ElectrumCalloutButtonType.None)
    var electrumCalloutActionType: ElectrumCalloutActionType by mutableStateOf(ElectrumCalloutActionType.None)
    var electrumCalloutTitleType: ElectrumCalloutTitleType by mutableStateOf(ElectrumCalloutTitleType.Normal)
    /**
     * These two are plain fields, not state, so changing them alone does not trigger
     * recomposition; the new value is read only on the next composition. A null value is passed to
     * the callout unchanged.
     */
    var alignment: Alignment.Horizontal? = null
    var descriptionAlignment: TextAlign? = null
    @Composable
    override fun Content() {
        ElectrumTheme {
            // The conversion runs on every recomposition, so a newly set title or description
            // string shows on the next frame without extra caching.
            calloutWithAnnotatedDescription(
                title = title.toElectrumAnnotatedString(),
                description = description.toElectrumAnnotatedString(),
                type = electrumCalloutType,
                shape = electrumCalloutShape,
                buttonType = electrumCalloutButtonType,
                actionType = electrumCalloutActionType,
                titleType = electrumCalloutTitleType,
                horizontalAlignment = alignment,
                textAlign = descriptionAlignment
            )
        }
    }
}
