/*
 * Builds the design system's full color set as one ElectrumColors value, grouping the shared
 * palette with text, background and brand roles, and previews some of those roles as swatches.
 * paletteFor is the entry point: it picks one of four builder functions from the application
 * design and a dark flag. Each builder creates new role objects from ElectrumPalette members or
 * from Color literals given as decimal Long ARGB values. The preview helpers read the active
 * colors from ElectrumTheme instead of calling the builders, and PreviewComponentItem labels each
 * color through findColorName.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Immutable
data class ElectrumColors(
    val palette: ElectrumPalette,
    val text: ElectrumTextColors,
    val background: ElectrumBackgroundColors,
    val brand: ElectrumBrandColors
)

/**
 * Only ApplicationDesign.SocialApp selects the social builders. Every other value, BankApp
 * included, falls into else and gets the bank colors. With no arguments this returns
 * bankLightColors(), and paletteFor(SocialApp, true) runs socialDarkColors(). Each call allocates
 * a new ElectrumColors. Dark requests still reach the deprecated builders.
 */
fun paletteFor(application: ApplicationDesign = ApplicationDesign.BankApp, isDarkTheme: Boolean = false): ElectrumColors {
    return when (application) {
        ApplicationDesign.SocialApp -> if (isDarkTheme) socialDarkColors() else socialLightColors()
        else -> if (isDarkTheme) bankDarkColors() else bankLightColors()
    }
}

/**
 * Bank light set, where several literals repeat across roles, so changing one role color may need
 * the same edit elsewhere. The first highlight text color equals the first opposite background.
 * primaryColor equals the second highlight text color. The opposite text's second color equals the
 * fourth neutral background.
 */
fun bankLightColors(): ElectrumColors {
    val palette = ElectrumPalette
    val texts = ElectrumTextColors(
        Color(4280489231),
        Color(4282398772),
        Color(4285095771),
        Color(4287726976),
        Color(4291215805),
        ElectrumTextHighlightColors(Color(4278396966), Color(4278534206), Color(4278937699)),
        ElectrumTextStatusColors(Color(4285677569), Color(4289725440), Color(4278211627)),
        ElectrumTextOppositeColors(palette.white, Color(4293451736), Color(4291474597))
    )
    // Seven neutral levels in constructor order; the previews read the first one as neutral.z0.
    val mainBackgrounds = ElectrumBackgroundNeutralColors(Color(4294967295), Color(4294505971), Color(4293978853), Color(4293451736), Color(4292463039), Color(4290485899), Color(4287130198))
    val backgrounds = ElectrumBackgroundColors(
        mainBackgrounds,
        palette.dim,
        ElectrumBackgroundHighlightColors(Color(4291945956), Color(4290303957), Color(4287872957)),
        ElectrumBackgroundStatusColors(Color(4294964937), Color(4294758085), Color(4291554264)),
        ElectrumBackgroundOppositeColors(Color(4278396966), Color(4278532920), Color(4278670417), Color(4279528809)),
        ElectrumBackgroundPressedColors(Color(4287765009), Color(4294948910)),
    )

    val primaryColor = Color(4278534206)
    // Only this builder uses this accent literal; the other three builders share a different one.
    val accent = Color(4278229394)
    val primary = ElectrumBrandPureColors(palette.black, palette.white)
    val themeVersions = ElectrumBrandVersionsColors(palette.purple, palette.black, palette.grey700)
    // primary, themeVersions and doubles are built from the same palette members in all four
    // builders, so these brand groups do not vary by app or theme.
    val doubles = ElectrumDoubleColors(
        listOf(palette.blue600, palette.blue700),
        listOf(palette.black, palette.grey700),
        listOf(palette.orange100, palette.blue900, palette.orange100)
    )
    // Each row has three stops mirrored around the middle one. Row n uses neutral level n at both
    // ends and level n + 2 in the middle, so row 1 is levels 1, 3, 1 and row 3 is levels 3, 5, 3.
    val blorange = ElectrumBlorangeColors(
        listOf(Color(4294967295), Color(4293978853), Color(4294967295)),
        listOf(Color(4294505971), Color(4293451736), Color(4294505971)),
        listOf(Color(4293978853), Color(4292463039), Color(4293978853))
    )
    // Six two-stop lists whose literals are identical in all four builders, so a change to one
    // theme gradient must be repeated in each builder.
    val themes = ElectrumThemeColors(
        listOf(Color(4278460189), Color(4278595630)),
        listOf(Color(4278190080), Color(4280229663)),
        listOf(Color(4278456351), Color(4278589232)),
        listOf(Color(4280222724), Color(4281337350)),
        listOf(Color(4280227332), Color(4281344518)),
        listOf(Color(4278977567), Color(4279961136))
    )
    val brandBackgrounds = ElectrumBrandColors(primaryColor, accent, primary, themeVersions, doubles, blorange, themes)
    return ElectrumColors(palette, texts, backgrounds, brandBackgrounds)
}

@Deprecated("")
fun bankDarkColors(): ElectrumColors {
    val palette = ElectrumPalette
    // Four text levels come from palette greys and one is a literal; highlight, status and
    // opposite use palette members.
    val texts = ElectrumTextColors(
        palette.white,
        palette.grey100,
        palette.grey200,
        Color(4288587967),
        palette.grey300,
        ElectrumTextHighlightColors(palette.blue100, palette.blue300, palette.blue500),
        ElectrumTextStatusColors(palette.yellow200, palette.red200, palette.green100),
        ElectrumTextOppositeColors(palette.black, palette.grey200, palette.grey300)
    )
    val mainBackgrounds = ElectrumBackgroundNeutralColors(palette.black, palette.grey900, palette.grey800, palette.grey700, palette.grey600, palette.grey500, palette.grey400)
    val backgrounds = ElectrumBackgroundColors(
        mainBackgrounds,
        palette.dim,
        ElectrumBackgroundHighlightColors(Color(4280625974), Color(4280757818), Color(4282602085)),
        ElectrumBackgroundStatusColors(palette.yellow300, palette.red300, palette.green200),
        ElectrumBackgroundOppositeColors(palette.blue100, palette.blue300, palette.blue500, palette.blue600),
        ElectrumBackgroundPressedColors(palette.red100, palette.yellow100),
    )

    // Reuses palette.blue600, which is also the fourth opposite background below.
    val primaryColor = palette.blue600
    val accent = Color(4284526591)
    val primary = ElectrumBrandPureColors(palette.black, palette.white)
    val themeVersions = ElectrumBrandVersionsColors(palette.purple, palette.black, palette.grey700)
    val doubles = ElectrumDoubleColors(
        listOf(palette.blue600, palette.blue700),
        listOf(palette.black, palette.grey700),
        listOf(palette.orange100, palette.blue900, palette.orange100)
    )
    // Mirrored three-stop rows like the light set, but written as literals instead of reusing
    // neutral background values.
    val blorange = ElectrumBlorangeColors(
        listOf(Color(4280555805), Color(4279967799), Color(4280555805)),
        listOf(Color(4282067248), Color(4280758097), Color(4282067248)),
        listOf(Color(4283710277), Color(4281679982), Color(4283710277))
    )
    val themes = ElectrumThemeColors(
        listOf(Color(4278460189), Color(4278595630)),
        listOf(Color(4278190080), Color(4280229663)),
        listOf(Color(4278456351), Color(4278589232)),
        listOf(Color(4280222724), Color(4281337350)),
        listOf(Color(4280227332), Color(4281344518)),
        listOf(Color(4278977567), Color(4279961136))
    )
    val brandBackgrounds = ElectrumBrandColors(primaryColor, accent, primary, themeVersions, doubles, blorange, themes)
    return ElectrumColors(palette, texts, backgrounds, brandBackgrounds)
}

/**
 * Social light set. Its highlight text colors equal the first three opposite backgrounds, and
 * primaryColor equals the fourth, so changing the brand color touches both groups. The opposite
 * text reuses the fifth text color and the fifth neutral background.
 */
fun socialLightColors(): ElectrumColors {
    val palette = ElectrumPalette
    val texts = ElectrumTextColors(
        Color(4278190080),
        Color(4282270543),
        Color(4285100676),
        Color(4287403691),
        Color(4289509068),
        ElectrumTextHighlightColors(Color(4278195778), Color(4278200427), Color(4278217182)),
        ElectrumTextStatusColors(Color(4289087240), Color(4289925903), Color(4283407954)),
        ElectrumTextOppositeColors(
            palette.white,
            Color(4292666094),
            Color(4289509068),
        )
    )
    // The first two neutral levels are both palette.white, so this set does not tell those two
    // levels apart.
    val mainBackgrounds = ElectrumBackgroundNeutralColors(palette.white, palette.white, Color(4294112504), Color(4293389299), Color(4292666094), Color(4291153632), Color(4287535277))
    val backgrounds = ElectrumBackgroundColors(
        mainBackgrounds,
        palette.dim,
        ElectrumBackgroundHighlightColors(Color(4293522941), Color(4292801023), Color(4291882751)),
        ElectrumBackgroundStatusColors(Color(4294962657), Color(4294965752), Color(4294180849)),
        ElectrumBackgroundOppositeColors(Color(4278195778), Color(4278200427), Color(4278217182), Color(4278288639)),
        ElectrumBackgroundPressedColors(Color(4294960094), Color(4294958790)),
    )

    val primaryColor = Color(4278288639)
    val accent = Color(4284526591)
    val primary = ElectrumBrandPureColors(palette.black, palette.white)
    val themeVersions = ElectrumBrandVersionsColors(palette.purple, palette.black, palette.grey700)
    val doubles = ElectrumDoubleColors(
        listOf(palette.blue600, palette.blue700),
        listOf(palette.black, palette.grey700),
        listOf(palette.orange100, palette.blue900, palette.orange100)
    )
    // Here blorange comes from palette members: the same orange at both ends and a blue in the
    // middle, each stepping up one shade per row.
    val blorange = ElectrumBlorangeColors(
        listOf(palette.orange100, palette.blue200, palette.orange100),
        listOf(palette.orange200, palette.blue300, palette.orange200),
        listOf(palette.orange300, palette.blue400, palette.orange300)
    )
    val themes = ElectrumThemeColors(
        listOf(Color(4278460189), Color(4278595630)),
        listOf(Color(4278190080), Color(4280229663)),
        listOf(Color(4278456351), Color(4278589232)),
        listOf(Color(4280222724), Color(4281337350)),
        listOf(Color(4280227332), Color(4281344518)),
        listOf(Color(4278977567), Color(4279961136))
    )
    val brandBackgrounds = ElectrumBrandColors(primaryColor, accent, primary, themeVersions, doubles, blorange, themes)
    return ElectrumColors(palette, texts, backgrounds, brandBackgrounds)
}

/**
 * Social dark set, equal value for value to bankDarkColors, including the accent literal it shares
 * with socialLightColors. paletteFor therefore yields the same dark colors for every application
 * design.
 */
@Deprecated("")
fun socialDarkColors(): ElectrumColors {
    val palette = ElectrumPalette
    val texts = ElectrumTextColors(
        palette.white,
        palette.grey100,
        palette.grey200,
        Color(4288587967),
        palette.grey300,
        ElectrumTextHighlightColors(palette.blue100, palette.blue300, palette.blue500),
        ElectrumTextStatusColors(palette.yellow200, palette.red200, palette.green100),
        ElectrumTextOppositeColors(
            palette.black,
            palette.grey200,
            palette.grey300,
        )
    )
    val mainBackgrounds = ElectrumBackgroundNeutralColors(palette.black, palette.grey900, palette.grey800, palette.grey700, palette.grey600, palette.grey500, palette.grey400)
    val backgrounds = ElectrumBackgroundColors(
        mainBackgrounds,
        palette.dim,
        ElectrumBackgroundHighlightColors(Color(4280625974), Color(4280757818), Color(4282602085)),
        ElectrumBackgroundStatusColors(palette.yellow300, palette.red300, palette.green200),
        ElectrumBackgroundOppositeColors(palette.blue100, palette.blue300, palette.blue500, palette.blue600),
        ElectrumBackgroundPressedColors(palette.red100, palette.yellow100),
    )

    val primaryColor = palette.blue600
    val accent = Color(4284526591)
    val primary = ElectrumBrandPureColors(palette.black, palette.white)
    val themeVersions = ElectrumBrandVersionsColors(palette.purple, palette.black, palette.grey700)
    val doubles = ElectrumDoubleColors(
        listOf(palette.blue600, palette.blue700),
        listOf(palette.black, palette.grey700),
        listOf(palette.orange100, palette.blue900, palette.orange100)
    )
    val blorange = ElectrumBlorangeColors(
        listOf(Color(4280555805), Color(4279967799), Color(4280555805)),
        listOf(Color(4282067248), Color(4280758097), Color(4282067248)),
        listOf(Color(4283710277), Color(4281679982), Color(4283710277))
    )
    val themes = ElectrumThemeColors(
        listOf(Color(4278460189), Color(4278595630)),
        listOf(Color(4278190080), Color(4280229663)),
        listOf(Color(4278456351), Color(4278589232)),
        listOf(Color(4280222724), Color(4281337350)),
        listOf(Color(4280227332), Color(4281344518)),
        listOf(Color(4278977567), Color(4279961136))
    )
    val brandBackgrounds = ElectrumBrandColors(primaryColor, accent, primary, themeVersions, doubles, blorange, themes)
    return ElectrumColors(palette, texts, backgrounds, brandBackgrounds)
}

/**
 * Section title card, full width and rounded, on the first neutral background with text in the
 * highlight action color. It reads everything from the enclosing ElectrumTheme, as every preview
 * here provides.
 */
@Composable
internal fun PreviewColorsHeader(
    title: String
) {
    Surface(
        modifier = Modifier
            .padding(vertical = ElectrumTheme.spacers.m)
            .fillMaxWidth(),
        shape = ElectrumTheme.radius.sShape,
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            color = ElectrumTheme.colors.text.highlight.action,
            style = ElectrumTheme.typography.headLine2
        )
    }
}

/**
 * An 80 by 40 dp box filled with a left-to-right gradient through colors, spaced evenly because no
 * stops are given, with the name printed below. Compose needs at least two colors for a gradient
 * without stops, so callers should pass two or more.
 */
@Composable
internal fun PreviewComponentGradientItem(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    name: String
) {
    Surface(
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.s)
            .wrapContentSize(Alignment.Center),
        shape = ElectrumTheme.radius.mShape,
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        Column(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.s)
        ) {
            Box(Modifier
                .size(80.dp, 40.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = colors
                    ),
                    shape = ElectrumTheme.radius.mShape
                )
            )
            Text(
                text = name,
                modifier = Modifier.padding(ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular
            )
        }
    }
}

/**
 * Card with the swatch, the caller's name, the name findColorName finds and the base-16 digits.
 * For Color(0xFF0180FF) the value in base 16 is ff0180ff00000000. Taking characters 2 to 7 gives
 * 0x0180ff, which drops the alpha digits.
 */
@Composable
internal fun PreviewComponentItem(
    modifier: Modifier = Modifier,
    color: Color,
    name: String
) {
    Surface(
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.s)
            .wrapContentSize(Alignment.Center),
        shape = ElectrumTheme.radius.mShape,
        color = ElectrumTheme.colors.background.neutral.z0
    ) {
        Column(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.s)
        ) {
            Box(Modifier
                .size(80.dp, 40.dp)
                .background(
                    color = color,
                    shape = ElectrumTheme.radius.mShape
                )
            )
            Text(
                text = name,
                modifier = Modifier.padding(ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular
            )
            // Converts to Long the same way findColorName compares. The label appears only for an
            // exactly equal entry, so a color outside namedColors, or one with a different alpha,
            // shows unknown. Color(0xFF0180FF), for instance, is labelled blue50.
            Text(
                text = color.value.toLong().findColorName() ?: "unknown",
                modifier = Modifier.padding(ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.tiny.regular
            )
            // Hex digits of the color without the alpha channel
            Text(
                text = "0x" + color.value
                    .toString(16)
                    .subSequence(2, 8),
                modifier = Modifier.padding(ElectrumTheme.spacers.s),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.tiny.regular
            )
        }
    }
}

/**
 * Shows only the primary and secondary text colors; its dark counterpart differs only in the
 * darkTheme flag.
 */
@Composable
@Preview
internal fun ElectrumColorsTextPreview() {
    ElectrumTheme(
        darkTheme = false,
        content = {
            Column {
                PreviewColorsHeader(title = "Texts")
                PreviewComponentItem(color = ElectrumTheme.colors.text.primary, name = "primary")
                PreviewComponentItem(color = ElectrumTheme.colors.text.secondary, name = "secondary")
            }
        }
    )
}

/**
 * Keep this item list in step with the light text preview so that both themes show the same roles.
 */
@Composable
@Preview
internal fun ElectrumColorsTextPreviewDark() {
    ElectrumTheme(
        darkTheme = true,
        content = {
            Column {
                PreviewColorsHeader(title = "Texts")
                PreviewComponentItem(color = ElectrumTheme.colors.text.primary, name = "primary")
                PreviewComponentItem(color = ElectrumTheme.colors.text.secondary, name = "secondary")
            }
        }
    )
}

/**
 * Shows only neutral.z0, the first of the seven neutral levels that the builders define.
 */
@Composable
@Preview
internal fun ElectrumColorsBackgroundPreview() {
    ElectrumTheme(
        darkTheme = false,
        content = {
            Column {
                PreviewColorsHeader(title = "Backgrounds")
                PreviewComponentItem(color = ElectrumTheme.colors.background.neutral.z0, name = "neutral")
            }
        }
    )
}

@Composable
@Preview
internal fun ElectrumColorsBackgroundPreviewDark() {
    ElectrumTheme(
        darkTheme = true,
        content = {
            Column {
                PreviewColorsHeader(title = "Backgrounds")
                PreviewComponentItem(color = ElectrumTheme.colors.background.neutral.z0, name = "neutral")
            }
        }
    )
}

/**
 * brand.primary is passed as a Color, so it is not the ElectrumBrandPureColors object that the
 * builders keep in their local named primary.
 */
@Composable
@Preview
internal fun ElectrumColorsBrandPreview() {
    ElectrumTheme(
        darkTheme = false,
        content = {
            Column {
                PreviewColorsHeader(title = "Brand")
                PreviewComponentItem(color = ElectrumTheme.colors.brand.primary, name = "primary")
            }
        }
    )
}

@Composable
@Preview
internal fun ElectrumColorsBrandPreviewDark() {
    ElectrumTheme(
        darkTheme = true,
        content = {
            Column {
                PreviewColorsHeader(title = "Brand")
                PreviewComponentItem(color = ElectrumTheme.colors.brand.primary, name = "primary")
            }
        }
    )
}
