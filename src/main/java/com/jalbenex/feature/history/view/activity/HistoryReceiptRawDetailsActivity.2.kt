package com.jalbenex.feature.history.view.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryReceiptRawData

@Composable
fun RawLine(key: String, value: Any?) {
    // The bottom padding on each row is the only space between consecutive lines.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ElectrumTheme.spacers.medium,
                end = ElectrumTheme.spacers.medium,
                bottom = ElectrumTheme.spacers.large,
            ),
    ) {
        Text(text = "$key :", textAlign = TextAlign.Start, style = ElectrumTheme.typography.body.bold)
        // A null value prints as the text "null", because Kotlin's toString on a nullable gives
        // that, so the not-available label shows only when toString returns an empty string.
        Text(
            text = value.toString().ifEmpty { stringResource(R.string.history_raw_data_not_available) },
            modifier = Modifier.padding(start = ElectrumTheme.spacers.large),
            style = ElectrumTheme.typography.body.regular,
        )
    }
}

@Composable
fun RawDataColumn(data: List<HistoryReceiptRawData>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ElectrumTheme.spacers.small),
    ) {
        // Rows appear in list order and, with no key given, are tracked by position.
        items(data) { item ->
            RawLine(key = item.key, value = item.value)
        }
    }
}


@Preview
@Composable
private fun RawLinePreview() {
    ElectrumTheme {
        RawLine(key = "test", value = "value")
    }
}
