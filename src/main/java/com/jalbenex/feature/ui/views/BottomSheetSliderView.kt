/*
 * Renders the limit slider. A label shows the current value as whole euros, a Slider writes each
 * change straight into sliderValue, and a loader ring appears while loading. The slider's upper
 * bound is read from limitItem's maxAmount on each recomposition, so replacing limitItem changes
 * the range.
 */
package com.jalbenex.feature.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem

@Composable
fun BottomSheetSliderView(
    loading: Boolean,
    sliderValue: MutableState<Float> = remember { mutableStateOf(0.0f) },
    limitItem: MutableState<LydiaCardV2LimitViewItem?> = remember { mutableStateOf(null) },
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally){

        // toInt truncates, so a slider value of 149.7 is formatted as 149, while sliderValue
        // itself keeps the fraction.
        Text(
            text = MappingManager.formatIntEuros(sliderValue.value.toInt()),
            style = ElectrumTheme.typography.body.regular,
            color = ElectrumTheme.colors.text.primary
        )
        // If limitItem or its maxAmount is null, the range collapses to 0f..0f. A maxAmount of 500
        // gives 0f..500f. With no steps argument, the slider moves continuously.
        Slider(
            value = sliderValue.value,
            onValueChange = {sliderValue.value = it},
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = ElectrumTheme.colors.brand.primary,
                inactiveTrackColor = Color.Black.copy(alpha = 0.3f)
            ),
            valueRange = 0f.. (limitItem.value?.maxAmount?.toFloat() ?: 0f)
        )

        // The ring is placed under the slider, and the slider stays enabled while loading.
        if(loading)
            ElectrumLoaderRing()
    }
}
