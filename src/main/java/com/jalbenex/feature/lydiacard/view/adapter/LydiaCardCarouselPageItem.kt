/*
 * Models the empty-state pages of a card carousel as a sealed hierarchy. EmptyState holds what
 * such a page needs: title, subtitle, image, button label, sticker flag and an optional know-more
 * text and link. Each subclass takes only the inputs that vary (a wording flag, a plan, a
 * subtitle) and computes the rest in its superclass call from resources wrapped by styledOrPlain.
 * For that reason equals, hashCode and toString are written by hand over those inputs alone.
 */
package com.jalbenex.feature.lydiacard.view.adapter

import androidx.annotation.DrawableRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import app.strings.O

/**
 * Root of the carousel page types; because it is sealed, a when over it can be exhaustive, and in
 * this file its only branch is EmptyState.
 */
sealed interface LydiaCardCarouselPageItem {

    /**
     * Shared page content; showSticker defaults to false, and knowMore and knowMoreUrl default to
     * null for pages that set no link.
     */
    sealed class EmptyState(
        val title: StringOrRes,
        open val subTitle: StringOrRes,
        @DrawableRes val drawableRes: Int,
        val buttonText: StringOrRes,
        val showSticker: Boolean = false,
        val knowMore: StringOrRes? = null,
        val knowMoreUrl: StringOrRes? = null
    ) : LydiaCardCarouselPageItem {

        /**
         * Title, subtitle and image are fixed, and the sticker is on; needSecondWording only picks
         * between the two action labels, and both know-more values stay null.
         */
        class Paris2024(
            val needSecondWording: Boolean
        ) : EmptyState(
            title = styledOrPlain(R.string.cards_carousel_empty_state_paris2024_title),
            subTitle = styledOrPlain(R.string.cards_carousel_empty_state_paris2024_description),
            drawableRes = com.jalbenex.monolith.R.drawable.horizontal_paris24_card,
            buttonText = if (needSecondWording) {
                styledOrPlain(R.string.cards_carousel_empty_state_paris2024_with_card_action)
            } else {
                styledOrPlain(R.string.cards_carousel_empty_state_paris2024_action)
            },
            showSticker = true
        ) {
            // Comparing the flag alone is enough, since every base field is either constant or
            // derived from it.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Paris2024) return false

                if (needSecondWording != other.needSecondWording) return false

                return true
            }

            override fun hashCode(): Int {
                // Gives 1 for true and 0 for false, so equal instances always share a hash.
                return if (needSecondWording) 1 else 0
            }

            override fun toString(): String {
                // Builds the text from a looked-up string prefix, then the flag, then a closing
                // parenthesis.
                return O.a(9684) + needSecondWording + ")"
            }
        }

        /**
         * Unlike Paris2024, the subtitle is supplied by the caller; it overrides the open base
         * property, and the same value is passed up so both views of subTitle agree.
         */
        class SumeriaClassic(
            val plan: LydiaPlan.Blue,
            val needSecondWording: Boolean,
            val sumeriaBlackFF: Boolean,
            override val subTitle: StringOrRes,
        ) : EmptyState(
            title = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_classic_title),
            subTitle = subTitle,
            drawableRes = R.drawable.horizontal_sumeria_classic_card_with_numbers,
            buttonText = if (needSecondWording) {
                styledOrPlain(R.string.cards_carousel_empty_state_sumeria_classic_action)
            } else {
                styledOrPlain(R.string.cards_carousel_empty_state_sumeria_classic_action)
            },
            knowMore = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_classic_know_more),
            knowMoreUrl = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_classic_know_more_url)
        ) {
            // Compares all four constructor arguments, which are the only inputs that vary between
            // instances.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SumeriaClassic) return false

                if (plan != other.plan) return false
                if (needSecondWording != other.needSecondWording) return false
                if (sumeriaBlackFF != other.sumeriaBlackFF) return false
                if (subTitle != other.subTitle) return false

                return true
            }

            override fun hashCode(): Int {
                // Standard 31-multiplier fold with booleans as 1 or 0, e.g. plan hash h, flags
                // true and false and subtitle hash s give 31h+1, then 961h+31, then 29791h+961+s;
                // Int overflow simply wraps.
                var result = plan.hashCode()
                result = 31 * result + (if (needSecondWording) 1 else 0)
                result = 31 * result + (if (sumeriaBlackFF) 1 else 0)
                result = 31 * result + subTitle.hashCode()
                return result
            }

            override fun toString(): String {
                return "SumeriaClassic(plan=$plan, needSecondWording=$needSecondWording, sumeriaBlackFF=$sumeriaBlackFF, subTitle=$subTitle)"
            }
        }

        /**
         * Same shape as SumeriaClassic but tied to the Black plan and without the extra flag.
         */
        class SumeriaBlack(
            val plan: LydiaPlan.Black,
            val needSecondWording: Boolean,
            override val subTitle: StringOrRes,
        ) : EmptyState(
            title = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_black_title),
            subTitle = subTitle,
            drawableRes = R.drawable.horizontal_sumeria_black_card_with_numbers,
            buttonText = if (needSecondWording) {
                styledOrPlain(R.string.cards_carousel_empty_state_sumeria_black_action)
            } else {
                styledOrPlain(R.string.cards_carousel_empty_state_sumeria_black_action)
            },
            knowMore = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_black_know_more),
            knowMoreUrl = styledOrPlain(R.string.cards_carousel_empty_state_sumeria_black_know_more_url),
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SumeriaBlack) return false

                if (plan != other.plan) return false
                if (needSecondWording != other.needSecondWording) return false
                if (subTitle != other.subTitle) return false

                return true
            }

            // Folds plan, flag and subtitle in the order equals checks them.
            override fun hashCode(): Int {
                var result = plan.hashCode()
                result = 31 * result + (if (needSecondWording) 1 else 0)
                result = 31 * result + subTitle.hashCode()
                return result
            }

            override fun toString(): String {
                // Lists exactly the fields that equals compares.
                return "SumeriaBlack(plan=$plan, needSecondWording=$needSecondWording, subTitle=$subTitle)"
            }
        }
    }
}
