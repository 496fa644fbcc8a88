/*
 * Defines a fixed set of named colors, a reverse lookup from a packed color value to its name, and
 * a scrolling preview that draws every named color. namedColors is read-only shared state.
 * findColorName scans it in insertion order, and ColorPalette walks it in the same order.
 * ColorPalette hands each pair to PreviewComponentItem, which in turn calls findColorName to print
 * the matched name under the swatch.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.ui.Modifier
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import app.strings.NativeHelper

/**
 * Holds 78 name-to-color pairs written as 0xAARRGGBB literals, and its first key comes from a call
 * rather than a literal. mapOf keeps insertion order, so this order sets both the swatch order and
 * which name a lookup finds first.
 */
val namedColors: Map<String, Color> = mapOf(
    NativeHelper.a(25924) to Color(0xFFFFFFFF),
    "black" to Color(0xFF000000),
    "transparent" to Color(0x00000000),
    "blue05" to Color(0xFFE9F5FD),
    "blue10" to Color(0xFFDEF1FF),
    "blue20" to Color(0xFFD0EEFF),
    "blue30" to Color(0xFFB5E1FF),
    "blue40" to Color(0xFF3EA9FF),
    "blue50" to Color(0xFF0180FF),
    "blue60" to Color(0xFF0069DE),
    "blue70" to Color(0xFF004DB2),
    "blue80" to Color(0xFF00286B),
    "blue90" to Color(0xFF001642),
    "grey05" to Color(0xFFF9FAFC),
    "grey10" to Color(0xFFF2F4F8),
    "grey20" to Color(0xFFE7EBF3),
    "grey30" to Color(0xFFDCE2EE),
    "grey40" to Color(0xFFC5CEE0),
    "grey50" to Color(0xFFACB6CC),
    "grey60" to Color(0xFF8E98AD),
    "grey70" to Color(0xFF697284),
    "grey75" to Color(0xFF535A69),
    "grey80" to Color(0xFF3E434F),
    "grey85" to Color(0xFF272930),
    "grey90" to Color(0xFF101114),
    "orange10" to Color(0xFFFFF8F4),
    "orange20" to Color(0xFFFFF0E9),
    "orange30" to Color(0xFFFFE2D4),
    "orange35" to Color(0xFFFFD0BB),
    "orange40" to Color(0xFFFF7F4B),
    "orange50" to Color(0xFFFF6224),
    "orange60" to Color(0xFFE85116),
    "orange70" to Color(0xFFCB440F),
    "orange80" to Color(0xFFAA390C),
    "orange90" to Color(0xFF872F0C),
    "danger05" to Color(0xFFFFF9F8),
    "danger10" to Color(0xFFFFE3DE),
    "danger20" to Color(0xFFF7C3BB),
    "danger30" to Color(0xFFF0A39A),
    "danger40" to Color(0xFFE0665E),
    "danger50" to Color(0xFFC93532),
    "danger60" to Color(0xFFB3130F),
    "danger70" to Color(0xFF920A08),
    "danger80" to Color(0xFF660403),
    "danger90" to Color(0xFF360000),
    "warning10" to Color(0xFFFFEDE1),
    "warning20" to Color(0xFFFFDEC6),
    "warning30" to Color(0xFFFFCEAA),
    "warning40" to Color(0xFFFDA970),
    "warning50" to Color(0xFFF08943),
    "warning60" to Color(0xFFD0661E),
    "warning70" to Color(0xFFA64708),
    "warning80" to Color(0xFF702E01),
    "warning90" to Color(0xFF361500),
    "info10" to Color(0xFFFFF8E1),
    "info20" to Color(0xFFFFF1B7),
    "info30" to Color(0xFFFFEA8A),
    "info40" to Color(0xFFFFD53E),
    "info50" to Color(0xFFFFBE00),
    "info60" to Color(0xFFDCA400),
    "info70" to Color(0xFFAD8100),
    "info80" to Color(0xFF745700),
    "info90" to Color(0xFF362800),
    "confirmation10" to Color(0xFFF3FFF1),
    "confirmation20" to Color(0xFFCAEFC7),
    "confirmation30" to Color(0xFFA0DA9D),
    "confirmation40" to Color(0xFF76C074),
    "confirmation50" to Color(0xFF4F9E52),
    "confirmation60" to Color(0xFF518A57),
    "confirmation70" to Color(0xFF496B50),
    "confirmation80" to Color(0xFF354439),
    "confirmation90" to Color(0xFF161A17),
    "lydiaGreen10" to Color(0xFFCAFFF9),
    "lydiaGreen20" to Color(0xFF4CFEE9),
    "lydiaGreen30" to Color(0xFF1BEAD1),
    "lydiaGreen40" to Color(0xFF18C5B0),
    "lydiaGreen50" to Color(0xFF119890),
    "lydiaGreen60" to Color(0xFF0D6E74),
)

// Returns the palette name whose raw color value equals this one, or null if none matches.
fun Long.findColorName(): String? {
    // The receiver must be a Compose color value converted with toLong(), as PreviewComponentItem
    // passes it, and not a raw ARGB literal. Compose packs an sRGB color's ARGB into the upper 32
    // bits of value. So Color(0xFF0180FF).value.toLong() equals 0xFF0180FF00000000 and matches
    // blue50, while the plain 0xFF0180FF matches nothing. The scan is linear, and if two names
    // held the same color the earlier entry would win.
    return namedColors
        .entries
        .firstOrNull { it.value.value.toLong() == this }
        ?.key
}

/**
 * Wraps ColorPalette in ElectrumTheme so that the swatch cards can read the theme's spacing,
 * shapes and colors.
 */
@Preview
@Composable
fun ElectrumPalettePreview() {
    ElectrumTheme(false) { ColorPalette() }
}

/** Every entry of [namedColors] as a swatch with its name, in map order. */
@Composable
fun ColorPalette() {
    // The column holds one card per map pair (78 cards), so it scrolls vertically to reach them
    // all.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Each card prints the key given here and then the name findColorName finds. These differ
        // only if an earlier entry holds the same color.
        namedColors.forEach { (name, color) ->
            PreviewComponentItem(color = color, name = name)
        }
    }
}
