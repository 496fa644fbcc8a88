/*
 * A style-guide demo screen that opens one modal bottom sheet in four configurations. Each demo
 * button writes a set of remembered state variables (title, alignment, description, image,
 * animation, radio style, selected radio item) and then asks the shared sheet state to show. The
 * sheet reads those same variables when it recomposes, so the last button pressed decides what the
 * sheet displays. The sheet wraps the whole screen, so the scaffold and its buttons are drawn as
 * the content behind it. A preview renders the screen inside the theme with an empty back action.
 */
package com.jalbenex.feature.styleguide.view.template

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.NativeHelper
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetAnimation
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetImage
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.launch

@Composable
internal fun ElectrumBottomSheetScreen(onBackClick: () -> Unit) {
    // Needed because show() is a suspend function and the onClick lambdas are not coroutines; the
    // scope is tied to this composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()

    // Starts Hidden, so nothing is visible until a button is pressed; with skipHalfExpanded set,
    // show() goes straight to the expanded state instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // These use remember rather than rememberSaveable, so the values survive recomposition but are
    // reset to these defaults if the activity is recreated.
    var title by remember { mutableStateOf("Title") }
    var textAlign by remember { mutableStateOf(TextAlign.Center) }
    // A null in any of these nullable states means that part is left out of the sheet.
    var description by remember { mutableStateOf<String?>(null) }
    var imageRes by remember { mutableStateOf<Int?>(null) }
    var animationRes by remember { mutableStateOf<Int?>(null) }
    var radioChoiceStyle by remember { mutableStateOf<ElectrumRadioChoiceStyle?>(null) }
    // Written only by the fourth button and by the sheet's onItemSelected callback; the other
    // buttons leave it unchanged.
    var radioBoxItem by remember { mutableStateOf<ElectrumRadioBoxItem?>(null) }

    // Rebuilt on every recomposition; both onClick lambdas are empty, so the buttons themselves
    // change no state on this screen.
    val bottomSheetItems = listOf(
        ElectrumBottomSheetButtonItem(
            text = "Cancel",
            type = ElectrumButtonType.Secondary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = {}
        ),
        ElectrumBottomSheetButtonItem(
            text = "Confirm",
            type = ElectrumButtonType.Primary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = {}
        )
    )

    // A resource id is wrapped in a 40 by 40 dp model only when it is non-null. For example, the
    // third button sets imageRes and clears animationRes, so image is a model and animation is
    // null. Writing the tapped item back into radioBoxItem recomposes the sheet with the new
    // selection.
    ElectrumBottomSheet(
        sheetState = sheetState,
        title = title,
        description = description,
        image = imageRes?.let { ElectrumBottomSheetImage(image = it, width = 40.dp, height = 40.dp) },
        animation = animationRes?.let { ElectrumBottomSheetAnimation(animation= it, width = 40.dp, height = 40.dp) },
        textAlign = textAlign,
        items = bottomSheetItems,
        radioStyle = radioChoiceStyle,
        selectedItem = radioBoxItem,
        onItemSelected = { radioBoxItem = it }
    ) {
        // The scaffold's content padding is ignored with an underscore, so the Column below is not
        // offset by it.
        ElectrumSubPageStringScaffold(
            title = "Electrum BottomSheet Compose",
            onBackClick = onBackClick
        ) { _ ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ElectrumTheme.spacers.m)
            ) {
                // Sets the animation and clears the image, so only the animation reaches the
                // sheet. All state writes happen before launch, so the sheet already holds the new
                // configuration when it starts to expand.
                ElectrumButton(
                    size = ElectrumButtonSize.Normal,
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    text = "Bottom sheet align center with animation",
                    onClick = {
                        animationRes = com.jalbenex.designsystem.R.raw.success_check
                        title = NativeHelper.a(13762)
                        textAlign = TextAlign.Center
                        description = "Description align center"
                        imageRes = null
                        radioChoiceStyle = null
                        scope.launch { sheetState.show() }
                    }
                )
                // Fixed theme spacing between the stacked demo buttons.
                Spacer(Modifier.height(ElectrumTheme.spacers.m))
                // Clears both the image and the animation, so the sheet shows only text, aligned
                // to the start.
                ElectrumButton(
                    size = ElectrumButtonSize.Normal,
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    text = "Bottom sheet align start without image animation",
                    onClick = {
                        textAlign = TextAlign.Start
                        title = NativeHelper.a(13827)
                        animationRes = null
                        imageRes = null
                        description = "Description align start"
                        radioChoiceStyle = null
                        scope.launch { sheetState.show() }
                    }
                )
                Spacer(Modifier.height(ElectrumTheme.spacers.m))
                // Sets an image and clears the animation; because of the null checks in the sheet
                // call, only the image model is built.
                ElectrumButton(
                    size = ElectrumButtonSize.Normal,
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    text = "Bottom sheet align start with description and image",
                    onClick = {
                        textAlign = TextAlign.Start
                        title = NativeHelper.a(13816)
                        animationRes = null
                        description = "Description align start"
                        imageRes = com.jalbenex.core.R.drawable.ic_lydia_blue_50
                        radioChoiceStyle =  null
                        scope.launch { sheetState.show() }
                    }
                )
                Spacer(Modifier.height(ElectrumTheme.spacers.m))
                // The only button that sets a radio style: a vertical list of three horizontal
                // items. It preselects the first item, Choice 1, so the sheet opens with a
                // selection. The safe-call chain would give null only if the style were null,
                // which it is not at that point.
                ElectrumButton(
                    size = ElectrumButtonSize.Normal,
                    type = ElectrumButtonType.Primary,
                    shape = ElectrumButtonShape.Stacked,
                    text = "Bottom sheet align start with radioChoice and image",
                    onClick = {
                        textAlign = TextAlign.Start
                        title = NativeHelper.a(13808)
                        animationRes = null
                        description = "Description align start"
                        imageRes = com.jalbenex.core.R.drawable.ic_lydia_blue_50
                        radioChoiceStyle =  ElectrumRadioChoiceStyle.Vertical(
                            items = listOf(
                                ElectrumRadioBoxItem.Horizontal(title = "Choice 1", description = "1"),
                                ElectrumRadioBoxItem.Horizontal(title = "Choice 2", description = "2"),
                                ElectrumRadioBoxItem.Horizontal(title = "Choice 3", description = "3")
                            )
                        )
                        radioBoxItem = radioChoiceStyle?.items?.firstOrNull()
                        scope.launch { sheetState.show() }
                    }
                )
            }
        }
    }
}


/**
 * Renders the screen inside ElectrumTheme, as ElectrumTheme.spacers depends on it; the empty
 * lambda is passed as onBackClick.
 */
@Preview
@Composable
private fun ElectrumBottomSheetScreenPreview() {
    ElectrumTheme {
        ElectrumBottomSheetScreen { }
    }
}
