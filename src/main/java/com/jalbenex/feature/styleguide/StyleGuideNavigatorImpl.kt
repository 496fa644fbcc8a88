/*
 * Maps style-guide entries to the Activity that demonstrates each one and starts it from the
 * caller's Context. navigateToComponentType opens a single listing screen with the chosen
 * component type as its parameter. navigateToComponent builds an explicit Intent whose target
 * class is picked by a when over ElectrumComponent, and adds extras only where one Activity serves
 * several entries. The class keeps no state, so injected instances are interchangeable and the two
 * methods can be called in any order.
 */
package com.jalbenex.feature.styleguide

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponent
import com.jalbenex.feature.styleguide.domain.model.ElectrumComponentType
import com.jalbenex.feature.styleguide.ui.StyleGuideNavigator
import com.jalbenex.feature.styleguide.view.atoms.ElectrumDividerComposeActivity
import com.jalbenex.feature.styleguide.view.home.ElectrumTypeComponentsActivity
import com.jalbenex.feature.styleguide.view.lottieanimations.ElectrumLottieAnimationsActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumAccountLineActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCalendarInputActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCardItemComposeActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumCheckboxActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumGaugeActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumInteractiveLinesActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumInteractiveLinesComposeActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumSearchFieldActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumSectionTitleComposeActivity
import com.jalbenex.feature.styleguide.view.molecules.ElectrumSwitchComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumActionCardComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumActionCardsActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumAgreementActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumButtonsActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumButtonsComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumCalloutsActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumCalloutsComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumChipsActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumExpandableCardActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumIconButtonsComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumInformationMessageInFlowActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumInputActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumLabelsActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumLabelsComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumOnboardingStepLineComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumPopupActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumRadioChoiceActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumRadioChoiceComposeActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumRefreshProgressActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumSectionTitlesActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumSegmentedControlActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumTextStylesActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumTimelineActivity
import com.jalbenex.feature.styleguide.view.organism.ElectrumToastActivity
import com.jalbenex.feature.styleguide.view.organism.carousel.ElectrumCarouselActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumBottomSheetActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumBottomSheetComposeActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumInterstitialBottomSheetComposeActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumInterstitialComposeActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumLoaderComposeActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumSuccessMessageActivity
import com.jalbenex.feature.styleguide.view.template.ElectrumTimerToastComposeActivity
import com.jalbenex.feature.styleguide.view.token.ElectrumColorsV2ComposeActivity
import com.jalbenex.feature.styleguide.view.token.ElectrumRadiusComposeActivity
import com.jalbenex.feature.styleguide.view.token.ElectrumSpacerComposeActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

/**
 * There are no fields and no constructor arguments, so nothing carries over between calls and
 * every Context comes from the caller.
 */
class StyleGuideNavigatorImpl @Inject constructor() : StyleGuideNavigator {

    /**
     * Every component type opens the same listing Activity, with the selected type wrapped in that
     * screen's params class.
     */
    override fun navigateToComponentType(
        context: Context,
        electrumComponentType: ElectrumComponentType
    ) {
        // Anko's startActivity builds an Intent for the reified class and stores each pair as an
        // extra. The params therefore travel under this literal key, and changing it here alone
        // would separate them from whatever reads that key.
        context.startActivity<ElectrumTypeComponentsActivity>(
            "PARAM_ELECTRUM_TYPE_COMPONENTS_ACTIVITY" to
                ElectrumTypeComponentsActivity.ElectrumTypeComponentsActivityParams(electrumComponentType)
        )
    }

    /**
     * Resolves one component entry to a demo screen. Each branch only configures the Intent, and
     * the single start call at the end launches it.
     */
    override fun navigateToComponent(
        context: Context,
        electrumComponent: ElectrumComponent
    ) {
        // The Intent starts with no component, so the when below decides the target. Extras are
        // attached in the same branch that picks the class.
        val intent = Intent()

        when (electrumComponent) {
            // ColorsV2, Spacer and Radius each map one-to-one to a dedicated screen with no
            // extras.
            ElectrumComponent.ColorsV2 -> intent.setClass(
                context,
                ElectrumColorsV2ComposeActivity::class.java
            )
            ElectrumComponent.TextStyles -> intent.setClass(
                context,
                ElectrumTextStylesActivity::class.java
            )
            ElectrumComponent.Spacer -> intent.setClass(
                context,
                ElectrumSpacerComposeActivity::class.java
            )
            ElectrumComponent.Radius -> intent.setClass(
                context,
                ElectrumRadiusComposeActivity::class.java
            )
            ElectrumComponent.Divider -> intent.setClass(
                context,
                ElectrumDividerComposeActivity::class.java
            )
            ElectrumComponent.AccountLine -> intent.setClass(
                context,
                ElectrumAccountLineActivity::class.java
            )

            ElectrumComponent.Gauge -> intent.setClass(
                context,
                ElectrumGaugeActivity::class.java
            )
            // The Compose and XML button entries open two separate Activities. The Checkbox and
            // Agreement pairs below differ: each pair shares one Activity.
            ElectrumComponent.ButtonsCompose -> intent.setClass(
                context,
                ElectrumButtonsComposeActivity::class.java
            )
            ElectrumComponent.ButtonsXml -> intent.setClass(
                context,
                ElectrumButtonsActivity::class.java
            )
            // CalendarInputCompose opens ElectrumCalendarInputActivity directly, and no extra
            // marks it as a Compose variant.
            ElectrumComponent.CalendarInputCompose -> intent.setClass(
                context,
                ElectrumCalendarInputActivity::class.java
            )
            ElectrumComponent.CardItemCompose -> intent.setClass(
                context,
                ElectrumCardItemComposeActivity::class.java
            )
            // Plain Checkbox starts ElectrumCheckboxActivity without the is_compose extra, so that
            // screen receives no flag at all for this entry.
            ElectrumComponent.Checkbox -> intent.setClass(
                context,
                ElectrumCheckboxActivity::class.java
            )
            // The target is the same as for Checkbox. The only difference between the two launches
            // is the boolean is_compose extra, set to true here.
            ElectrumComponent.CheckboxCompose -> {
                intent.setClass(context, ElectrumCheckboxActivity::class.java)
                // The key is a bare string literal, not a shared constant. It has to be spelled
                // identically here, in the AgreementCompose branch and wherever it is read.
                intent.putExtra("is_compose", true)
            }
            ElectrumComponent.Chips -> intent.setClass(
                context,
                ElectrumChipsActivity::class.java
            )
            ElectrumComponent.IconButtonsCompose -> intent.setClass(
                context,
                ElectrumIconButtonsComposeActivity::class.java
            )
            ElectrumComponent.Input -> intent.setClass(
                context,
                ElectrumInputActivity::class.java
            )

            // The InteractiveLine pair, like the Labels and Callouts pairs, is told apart by
            // target class rather than by an extra.
            ElectrumComponent.InteractiveLine -> intent.setClass(
                context,
                ElectrumInteractiveLinesActivity::class.java
            )
            ElectrumComponent.InteractiveLineCompose -> intent.setClass(
                context,
                ElectrumInteractiveLinesComposeActivity::class.java
            )
            ElectrumComponent.LabelsCompose -> intent.setClass(
                context,
                ElectrumLabelsComposeActivity::class.java
            )
            ElectrumComponent.LabelsXml -> intent.setClass(
                context,
                ElectrumLabelsActivity::class.java
            )
            ElectrumComponent.RefreshProgress -> intent.setClass(
                context,
                ElectrumRefreshProgressActivity::class.java
            )
            ElectrumComponent.SearchField -> intent.setClass(
                context,
                ElectrumSearchFieldActivity::class.java
            )
            ElectrumComponent.SectionTitle -> intent.setClass(
                context,
                ElectrumSectionTitlesActivity::class.java
            )
            ElectrumComponent.SectionTitleCompose -> intent.setClass(
                context,
                ElectrumSectionTitleComposeActivity::class.java
            )
            ElectrumComponent.SwitchCompose -> intent.setClass(
                context,
                ElectrumSwitchComposeActivity::class.java
            )
            ElectrumComponent.Toast -> intent.setClass(
                context,
                ElectrumToastActivity::class.java
            )
            // ActionCardsCompose goes to ElectrumActionCardComposeActivity, whose name is
            // singular. Routing follows the explicit class in each branch, not any naming pattern.
            ElectrumComponent.ActionCards -> intent.setClass(
                context,
                ElectrumActionCardsActivity::class.java
            )
            ElectrumComponent.ActionCardsCompose -> intent.setClass(
                context,
                ElectrumActionCardComposeActivity::class.java
            )
            ElectrumComponent.Agreement -> intent.setClass(
                context,
                ElectrumAgreementActivity::class.java
            )
            // This mirrors the Checkbox pair. ElectrumAgreementActivity is launched for both
            // Agreement entries, and is_compose = true is the only thing that separates this
            // launch from the plain one.
            ElectrumComponent.AgreementCompose -> {
                intent.setClass(context, ElectrumAgreementActivity::class.java)
                intent.putExtra("is_compose", true)
            }
            ElectrumComponent.CalloutsCompose -> intent.setClass(
                context,
                ElectrumCalloutsComposeActivity::class.java
            )

            ElectrumComponent.CalloutsXml -> intent.setClass(
                context,
                ElectrumCalloutsActivity::class.java
            )
            ElectrumComponent.Carousel -> intent.setClass(
                context,
                ElectrumCarouselActivity::class.java
            )
            // Several entries ending in Compose, such as ExpandableCardCompose,
            // InformationMessageInflowCompose and TimelineCompose, open Activities without Compose
            // in the class name and add no extra.
            ElectrumComponent.ExpandableCardCompose -> intent.setClass(
                context,
                ElectrumExpandableCardActivity::class.java
            )
            ElectrumComponent.InformationMessageInflowCompose -> intent.setClass(
                context,
                ElectrumInformationMessageInFlowActivity::class.java
            )
            ElectrumComponent.OnboardingStepLineCompose -> intent.setClass(
                context,
                ElectrumOnboardingStepLineComposeActivity::class.java
            )
            ElectrumComponent.Popup -> intent.setClass(
                context,
                ElectrumPopupActivity::class.java
            )
            // RadioBox and RadioBoxCompose open two distinct Activities.
            ElectrumComponent.RadioBox -> intent.setClass(
                context,
                ElectrumRadioChoiceActivity::class.java
            )
            ElectrumComponent.RadioBoxCompose -> intent.setClass(
                context,
                ElectrumRadioChoiceComposeActivity::class.java
            )
            ElectrumComponent.SegmentedControls -> intent.setClass(
                context,
                ElectrumSegmentedControlActivity::class.java
            )

            ElectrumComponent.TimelineCompose -> intent.setClass(
                context,
                ElectrumTimelineActivity::class.java
            )
            // The three bottom-sheet entries each get their own template screen: one XML, one
            // Compose and the interstitial Compose variant.
            ElectrumComponent.BottomSheet -> intent.setClass(
                context,
                ElectrumBottomSheetActivity::class.java
            )
            ElectrumComponent.BottomSheetCompose -> intent.setClass(
                context,
                ElectrumBottomSheetComposeActivity::class.java
            )
            ElectrumComponent.InterstitialBottomSheetCompose -> intent.setClass(
                context,
                ElectrumInterstitialBottomSheetComposeActivity::class.java
            )

            ElectrumComponent.InterstitialCompose -> intent.setClass(
                context,
                ElectrumInterstitialComposeActivity::class.java
            )
            // Both loader entries reuse ElectrumLoaderComposeActivity and differ only in the
            // LoaderContext packed into its Params. IN_FLOW is sent here and OVERLAY in the next
            // branch.
            ElectrumComponent.LoaderComposeInFlow -> {
                intent.setClass(context, ElectrumLoaderComposeActivity::class.java)
                // Params goes under PARAMS_ELECTRUM_LOADER. Every path here that launches the
                // loader attaches it, so the screen is never started from this class without a
                // LoaderContext.
                intent.putExtra(
                    "PARAMS_ELECTRUM_LOADER",
                    ElectrumLoaderComposeActivity.Params(ElectrumLoaderComposeActivity.LoaderContext.IN_FLOW)
                )
            }

            // The key and class are the same as in the in-flow case; only the enum value changes,
            // to OVERLAY.
            ElectrumComponent.LoaderComposeOverlay -> {
                intent.setClass(context, ElectrumLoaderComposeActivity::class.java)
                intent.putExtra(
                    "PARAMS_ELECTRUM_LOADER",
                    ElectrumLoaderComposeActivity.Params(ElectrumLoaderComposeActivity.LoaderContext.OVERLAY)
                )
            }
            // SuccessMessageCompose and TimerToastCompose map straight to their template screens
            // with no extras.
            ElectrumComponent.SuccessMessageCompose -> intent.setClass(
                context,
                ElectrumSuccessMessageActivity::class.java
            )

            ElectrumComponent.TimerToastCompose -> intent.setClass(
                context,
                ElectrumTimerToastComposeActivity::class.java
            )
            // Like most branches, this one sets only the target class. Only CheckboxCompose,
            // AgreementCompose and the two loader entries attach extras.
            ElectrumComponent.LottieAnimations -> intent.setClass(
                context,
                ElectrumLottieAnimationsActivity::class.java
            )

        }

        // No FLAG_ACTIVITY_NEW_TASK is set, so callers should pass an Activity context. Recent
        // Android versions reject a start from a non-Activity context, such as the application
        // context, when that flag is missing.
        context.startActivity(intent)
    }
}
