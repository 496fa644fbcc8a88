/*
 * Defines a closed set of Parcelable singleton categories, each exposing an icon, a label and the
 * ElectrumComponent entries grouped under it. Callers choose a category and read components to
 * list its members. Because the interface is sealed, a when over its six cases can be exhaustive.
 */
package com.jalbenex.feature.styleguide.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.strings.NativeHelper

/**
 * No case has constructor properties, so every value below comes from a getter that runs again on
 * each read.
 */
sealed interface ElectrumComponentType : Parcelable {

    /**
     * Atom reads its icon from NativeHelper, while every other case returns a literal escaped
     * surrogate pair.
     */
    val icon: String

    /**
     * All cases but Atom fetch this through NativeHelper.getString with an integer key.
     */
    val text: String

    /**
     * Order follows the listOf arguments, and each read builds a new list that is equal to, but
     * distinct from, earlier ones.
     */
    val components: List<ElectrumComponent>

    @Parcelize
    data object Token : ElectrumComponentType {
        override val icon: String get() = "\uD83E\uDEE7"

        override val text: String get() = NativeHelper.getString(11741)

        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.ColorsV2,
            ElectrumComponent.Spacer,
            ElectrumComponent.Radius,
            ElectrumComponent.TextStyles
        )
    }

    @Parcelize
    data object Atom : ElectrumComponentType {
        override val icon: String get() = NativeHelper.getString(16671)
        /**
         * Atom alone has a literal label and a single component.
         */
        override val text: String get() = "Atom"
        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.Divider
        )
    }

    @Parcelize
    data object Molecule : ElectrumComponentType {
        override val icon: String get() = "\uD83E\uDDEC"
        override val text: String get() = NativeHelper.getString(22348)
        /**
         * This is the largest group, at 21 entries, and it lists Compose and Xml variants such as
         * ButtonsCompose and ButtonsXml as separate entries.
         */
        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.AccountLine,
            ElectrumComponent.ButtonsCompose,
            ElectrumComponent.ButtonsXml,
            ElectrumComponent.CalendarInputCompose,
            ElectrumComponent.CardItemCompose,
            ElectrumComponent.Checkbox,
            ElectrumComponent.CheckboxCompose,
            ElectrumComponent.Chips,
            ElectrumComponent.Gauge,
            ElectrumComponent.IconButtonsCompose,
            ElectrumComponent.Input,
            ElectrumComponent.InteractiveLine,
            ElectrumComponent.InteractiveLineCompose,
            ElectrumComponent.LabelsCompose,
            ElectrumComponent.LabelsXml,
            ElectrumComponent.RefreshProgress,
            ElectrumComponent.SearchField,
            ElectrumComponent.SectionTitle,
            ElectrumComponent.SectionTitleCompose,
            ElectrumComponent.SwitchCompose,
            ElectrumComponent.Toast,
        )
    }

    @Parcelize
    data object Organism : ElectrumComponentType {
        override val icon: String get() = "\uD83E\uDDEA"
        override val text: String get() = NativeHelper.getString(25932)
        /**
         * Fifteen entries; the trailing comma is legal Kotlin and adds no element.
         */
        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.ActionCards,
            ElectrumComponent.ActionCardsCompose,
            ElectrumComponent.Agreement,
            ElectrumComponent.AgreementCompose,
            ElectrumComponent.CalloutsCompose,
            ElectrumComponent.CalloutsXml,
            ElectrumComponent.Carousel,
            ElectrumComponent.ExpandableCardCompose,
            ElectrumComponent.InformationMessageInflowCompose,
            ElectrumComponent.OnboardingStepLineCompose,
            ElectrumComponent.Popup,
            ElectrumComponent.RadioBox,
            ElectrumComponent.RadioBoxCompose,
            ElectrumComponent.SegmentedControls,
            ElectrumComponent.TimelineCompose,
        )
    }

    @Parcelize
    data object Template : ElectrumComponentType {
        override val icon: String get() = "\uD83E\uDDCD"
        override val text: String get() = NativeHelper.getString(10103)
        /**
         * Eight entries, returned in exactly this order, which is not alphabetical.
         */
        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.BottomSheet,
            ElectrumComponent.BottomSheetCompose,
            ElectrumComponent.SuccessMessageCompose,
            ElectrumComponent.TimerToastCompose,
            ElectrumComponent.LoaderComposeInFlow,
            ElectrumComponent.LoaderComposeOverlay,
            ElectrumComponent.InterstitialBottomSheetCompose,
            ElectrumComponent.InterstitialCompose,
        )
    }

    @Parcelize
    data object LottieAnimation : ElectrumComponentType {
        override val icon: String get() = "\uD83D\uDCAB"
        override val text: String get() = NativeHelper.getString(18173)
        /**
         * One entry, so this list always has size one.
         */
        override val components: List<ElectrumComponent> get() = listOf(
            ElectrumComponent.LottieAnimations,
        )
    }
}
