/*
 * Defines a closed catalogue of wallet widget skins as singleton objects of one sealed class. Each
 * object bundles a numeric skin id, a category from WalletDesignType, a sort key, resource ids for
 * its title string and its foreground, background and thumbnail drawables, and a color for the
 * initials drawn on it. Callers turn a stored integer back into a design through findBySkinId,
 * which searches allDesigns and falls back to Design1 when nothing matches. customAssetKey maps
 * every object to a fixed string through an exhaustive when. Nothing here holds mutable state;
 * every value is a constant constructor argument.
 */
package com.jalbenex.lydiacardwidget.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.jalbenex.feature.lydiacardwidget.sharedui.R
import com.jalbenex.lydiacardwidget.ui.model.WalletDesignType.MODERN
import com.jalbenex.lydiacardwidget.ui.model.WalletDesignType.OLD_SCHOOL

/**
 * skinId is the value findBySkinId matches against, so it must stay unique across objects or the
 * later duplicate can never be returned. initialsColor defaults to black at 60% alpha; designs
 * override it with white at the same alpha, presumably where the artwork is too dark for black
 * initials. The resource annotations only let lint check that the right kind of resource id is
 * passed; they do not validate the id at runtime.
 */
sealed class LydiaCardWidgetWalletDesign(
    val skinId: Int,
    val type : WalletDesignType,
    val sortOrder : Int,
    @StringRes val titleResId: Int,
    @DrawableRes val foregroundResId: Int,
    @DrawableRes val backgroundResId: Int,
    @DrawableRes val thumbnailResId: Int,
    val initialsColor: Color = Color.Black.copy(alpha = 0.6f),
) {
    /**
     * Design1 is also what findBySkinId returns for any unknown id, so removing or renaming it
     * changes that fallback.
     */
    data object Design1 : LydiaCardWidgetWalletDesign(
        skinId = 1,
        type = OLD_SCHOOL,
        sortOrder = 5,
        titleResId = R.string.wallet_preferences_title_skin1,
        foregroundResId = R.drawable.leather_foreground,
        backgroundResId = R.drawable.leather_background,
        thumbnailResId = R.drawable.leather_thumbnail,
    )

    /**
     * Sort keys are not in skinId order: Design2 has sortOrder 16 while Design3 has 11. Any
     * ordering therefore comes from sortOrder, not from the id.
     */
    data object Design2 : LydiaCardWidgetWalletDesign(
        skinId = 2,
        type = OLD_SCHOOL,
        sortOrder = 16,
        titleResId = R.string.wallet_preferences_title_skin2,
        foregroundResId = R.drawable.felt_foreground,
        backgroundResId = R.drawable.felt_background,
        thumbnailResId = R.drawable.felt_thumbnail,
    )

    data object Design3 : LydiaCardWidgetWalletDesign(
        skinId = 3,
        type = OLD_SCHOOL,
        sortOrder = 11,
        titleResId = R.string.wallet_preferences_title_skin3,
        foregroundResId = R.drawable.beige_leather_foreground,
        backgroundResId = R.drawable.beige_leather_background,
        thumbnailResId = R.drawable.beige_leather_thumbnail,
    )

    data object Design4 : LydiaCardWidgetWalletDesign(
        skinId = 4,
        type = OLD_SCHOOL,
        sortOrder = 13,
        titleResId = R.string.wallet_preferences_title_skin4,
        foregroundResId = R.drawable.jean_foreground,
        backgroundResId = R.drawable.jean_background,
        thumbnailResId = R.drawable.jean_thumbnail,
    )

    /**
     * Design5 shares sortOrder -1 with Design7. In an ascending sort, both come before every
     * positive key, and their relative order depends on the sort's stability.
     */
    data object Design5 : LydiaCardWidgetWalletDesign(
        skinId = 5,
        type = OLD_SCHOOL,
        sortOrder = -1,
        titleResId = R.string.wallet_preferences_title_skin5,
        foregroundResId = R.drawable.black_marble_foreground,
        backgroundResId = R.drawable.black_marble_background,
        thumbnailResId = R.drawable.black_marble_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    /**
     * One of three MODERN designs (6, 9 and 11), with sort keys 19, 17 and 18. These are the
     * highest values in the file, so an ascending sort places the MODERN group last.
     */
    data object Design6 : LydiaCardWidgetWalletDesign(
        skinId = 6,
        type = MODERN,
        sortOrder = 19,
        titleResId = R.string.wallet_preferences_title_skin6,
        foregroundResId = R.drawable.holo_foreground,
        backgroundResId = R.drawable.holo_background,
        thumbnailResId = R.drawable.holo_thumbnail,
    )

    /**
     * The second design with sortOrder -1; it keeps the default black initials, unlike Design5.
     */
    data object Design7 : LydiaCardWidgetWalletDesign(
        skinId = 7,
        type = OLD_SCHOOL,
        sortOrder = -1,
        titleResId = R.string.wallet_preferences_title_skin7,
        foregroundResId = R.drawable.fabric_foreground,
        backgroundResId = R.drawable.fabric_background,
        thumbnailResId = R.drawable.fabric_thumbnail,
    )

    data object Design8 : LydiaCardWidgetWalletDesign(
        skinId = 8,
        type = OLD_SCHOOL,
        sortOrder = 6,
        titleResId = R.string.wallet_preferences_title_skin8,
        foregroundResId = R.drawable.croco_foreground,
        backgroundResId = R.drawable.croco_background,
        thumbnailResId = R.drawable.croco_thumbnail,
    )

    data object Design9 : LydiaCardWidgetWalletDesign(
        skinId = 9,
        type = MODERN,
        sortOrder = 17,
        titleResId = R.string.wallet_preferences_title_skin9,
        foregroundResId = R.drawable.rainbow_foreground,
        backgroundResId = R.drawable.rainbow_background,
        thumbnailResId = R.drawable.rainbow_thumbnail,
    )

    /**
     * Designs 10, 12, 13, 14 and 16 switch to white initials, as do Design5 and DesignEvent1.
     */
    data object Design10 : LydiaCardWidgetWalletDesign(
        skinId = 10,
        type = OLD_SCHOOL,
        sortOrder = 9,
        titleResId = R.string.wallet_preferences_title_skin10,
        foregroundResId = R.drawable.leopard_foreground,
        backgroundResId = R.drawable.leopard_background,
        thumbnailResId = R.drawable.leopard_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    data object Design11 : LydiaCardWidgetWalletDesign(
        skinId = 11,
        type = MODERN,
        sortOrder = 18,
        titleResId = R.string.wallet_preferences_title_skin11,
        foregroundResId = R.drawable.metal_foreground,
        backgroundResId = R.drawable.metal_background,
        thumbnailResId = R.drawable.metal_thumbnail,
    )

    data object Design12 : LydiaCardWidgetWalletDesign(
        skinId = 12,
        type = OLD_SCHOOL,
        sortOrder = 7,
        titleResId = R.string.wallet_preferences_title_skin12,
        foregroundResId = R.drawable.python_foreground,
        backgroundResId = R.drawable.python_background,
        thumbnailResId = R.drawable.python_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    data object Design13 : LydiaCardWidgetWalletDesign(
        skinId = 13,
        type = OLD_SCHOOL,
        sortOrder = 10,
        titleResId = R.string.wallet_preferences_title_skin13,
        foregroundResId = R.drawable.buffalo_foreground,
        backgroundResId = R.drawable.buffalo_background,
        thumbnailResId = R.drawable.buffalo_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    data object Design14 : LydiaCardWidgetWalletDesign(
        skinId = 14,
        type = OLD_SCHOOL,
        sortOrder = 8,
        titleResId = R.string.wallet_preferences_title_skin14,
        foregroundResId = R.drawable.lizard_foreground,
        backgroundResId = R.drawable.lizard_background,
        thumbnailResId = R.drawable.lizard_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    data object Design15 : LydiaCardWidgetWalletDesign(
        skinId = 15,
        type = OLD_SCHOOL,
        sortOrder = 12,
        titleResId = R.string.wallet_preferences_title_skin15,
        foregroundResId = R.drawable.snake_foreground,
        backgroundResId = R.drawable.snake_background,
        thumbnailResId = R.drawable.snake_thumbnail,
    )

    data object Design16 : LydiaCardWidgetWalletDesign(
        skinId = 16,
        type = OLD_SCHOOL,
        sortOrder = 14,
        titleResId = R.string.wallet_preferences_title_skin16,
        foregroundResId = R.drawable.ostrich_foreground,
        backgroundResId = R.drawable.ostrich_background,
        thumbnailResId = R.drawable.ostrich_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    data object Design17 : LydiaCardWidgetWalletDesign(
        skinId = 17,
        type = OLD_SCHOOL,
        sortOrder = 15,
        titleResId = R.string.wallet_preferences_title_skin17,
        foregroundResId = R.drawable.silver_leather_foreground,
        backgroundResId = R.drawable.silver_leather_background,
        thumbnailResId = R.drawable.silver_leather_thumbnail,
    )

    //Event
    data object DesignEvent1 : LydiaCardWidgetWalletDesign(
        skinId = 1007,
        type = WalletDesignType.EVENT,
        sortOrder = 3,
        titleResId = R.string.wallet_preferences_title_skin_event1,
        foregroundResId = R.drawable.euro2024_foreground,
        backgroundResId = R.drawable.euro2024_background,
        thumbnailResId = R.drawable.euro2024_thumbnail,
        initialsColor = Color.White.copy(alpha = 0.6f),
    )

    /**
     * Event skin ids sit in the 1000 range (1002, 1004, 1007, 1008), so they cannot collide with
     * the 1 to 17 range used by the other designs.
     */
    data object DesignEvent2 : LydiaCardWidgetWalletDesign(
        skinId = 1002,
        type = WalletDesignType.EVENT,
        sortOrder = 2,
        titleResId = R.string.wallet_preferences_title_skin_event6,
        foregroundResId = R.drawable.clay_court_foreground,
        backgroundResId = R.drawable.clay_court_background,
        thumbnailResId = R.drawable.claycourt_thumbnail,
    )

    data object DesignEvent3 : LydiaCardWidgetWalletDesign(
        skinId = 1004,
        type = WalletDesignType.EVENT,
        sortOrder = 4,
        titleResId = R.string.wallet_preferences_title_skin_event4,
        foregroundResId = R.drawable.basket_ball_foreground,
        backgroundResId = R.drawable.basket_ball_background,
        thumbnailResId = R.drawable.basketball_thumbnail,
    )

    /**
     * sortOrder 1 is the lowest positive key here. The four EVENT designs take keys 1 to 4, so an
     * ascending sort lists them before the OLD_SCHOOL designs at 5 to 16.
     */
    data object DesignEvent5 : LydiaCardWidgetWalletDesign(
        skinId = 1008,
        type = WalletDesignType.EVENT,
        sortOrder = 1,
        titleResId = R.string.wallet_preferences_title_skin_event5,
        foregroundResId = R.drawable.athle_foreground,
        backgroundResId = R.drawable.athle_background,
        thumbnailResId = R.drawable.athle_thumbnail,
    )

    /**
     * Because the when switches on a sealed type with no else branch, the compiler rejects it
     * until every subclass has a branch. Adding a new design object therefore also requires a key
     * here. The returned strings are fixed literals and are independent of skinId.
     */
    @Suppress("unused")
    val customAssetKey: String
        get() = when (this) {
            is DesignEvent1 -> "foot_field"
            is DesignEvent2 -> "terre_battue"
            is DesignEvent3 -> "basket_ball"
            is DesignEvent5 -> "athletism"
            is Design1 -> "vachette_whisky"
            is Design2 -> "feutrine"
            is Design3 -> "cuir_beige"
            is Design4 -> "jean"
            is Design5 -> "marbre_noir"
            is Design6 -> "holographique"
            is Design7 -> "berbere"
            is Design8 -> "crocodile"
            is Design9 -> "arc_en_ciel"
            is Design10 -> "leopard"
            is Design11 -> "metal"
            is Design12 -> "python"
            is Design13 -> "buffle"
            is Design14 -> "lezard"
            is Design15 -> "serpent"
            is Design16 -> "autruche_picots"
            is Design17 -> "chevreau_miroir"
        }

    /**
     * The lookup lives in the companion, so it is called on the type itself, without an instance.
     */
    companion object {
        /**
         * Returns a non-null design for every input, including zero, negative or unknown ids. For
         * example, 99 matches none of the skinIds declared above, so it yields Design1. Callers
         * cannot tell a real Design1 match from the fallback.
         */
        fun findBySkinId(id: Int): LydiaCardWidgetWalletDesign {
            // firstOrNull stops at the first match in allDesigns' order, so if two entries ever
            // shared a skinId, the earlier one would win. The elvis operator supplies Design1 only
            // when the search finds nothing.
            return allDesigns.firstOrNull { it.skinId == id } ?: Design1
        }
    }
}
