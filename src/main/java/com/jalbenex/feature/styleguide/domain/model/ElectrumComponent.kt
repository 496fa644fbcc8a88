/*
 * Enum of catalogue entries, each able to carry a version string. No constant here passes one, so
 * every version is null and only the default applies.
 */
package com.jalbenex.feature.styleguide.domain.model

/**
 * The catalogue's entries (written from its callers: ElectrumComponentType lists them,
 * StyleGuideNavigatorImpl opens each one's screen, ElectrumTypeComponentsActivity shows each one's
 * text and version). The tree holds no labels of its own for them: an entry shows its name.
 */
enum class ElectrumComponent(val version: String? = null) {
    /**
     * Declaration order sets each constant's ordinal and the order of values() and entries;
     * inserting a constant mid-list shifts the ordinal of every constant after it.
     */
    ColorsV2, Spacer, Radius, TextStyles,
    Divider,
    AccountLine, ButtonsCompose, ButtonsXml, CalendarInputCompose, CardItemCompose, Checkbox, CheckboxCompose,
    Chips, Gauge, IconButtonsCompose, Input, InteractiveLine, InteractiveLineCompose, LabelsCompose, LabelsXml,
    RefreshProgress, SearchField, SectionTitle, SectionTitleCompose, SwitchCompose, Toast,
    ActionCards, ActionCardsCompose, Agreement, AgreementCompose, CalloutsCompose, CalloutsXml, Carousel,
    ExpandableCardCompose, InformationMessageInflowCompose, OnboardingStepLineCompose, Popup, RadioBox,
    RadioBoxCompose, SegmentedControls, TimelineCompose,
    BottomSheet, BottomSheetCompose, SuccessMessageCompose, TimerToastCompose, LoaderComposeInFlow,
    LoaderComposeOverlay, InterstitialBottomSheetCompose, InterstitialCompose,
    LottieAnimations;

    val text: String get() = name
}
