/*
 * Hosts a small navigation graph for previewing the timeline component. The activity builds a
 * NavHost with a home destination, whose route string comes from NativeHelper.a, and a "{style}"
 * destination. The home screen shows one button per TimelineRouteStyle value and navigates with
 * that value's style string, which then arrives as the route argument. The example screen turns
 * that string back into a TimelineRouteStyle, builds sample items from a remembered count, and
 * draws them with ElectrumTimeline.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import app.strings.NativeHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.timeline.ElectrumTimeline
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineItem
import com.jalbenex.designsystem.electrum.organism.timeline.TimelineStyle

/**
 * Back on the home screen leaves through the activity's dispatcher, while back on an example
 * screen only pops the navigation stack.
 */
class ElectrumTimelineActivity : BaseActivity() {
    /**
     * Routes are singleton subclasses that hold their path string; Home is the only one, so the
     * example destination uses a raw pattern instead.
     */
    abstract class TimelineRoute(val route: String) {
        object Home : TimelineRoute(NativeHelper.a(18104))
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The controller is remembered inside setContent, so it survives recomposition and is
            // shared by both destinations.
            val navController = rememberNavController()
            ElectrumTheme {
                NavHost(
                    navController = navController,
                    startDestination = TimelineRoute.Home.route
                ) {
                    // Home is also the start destination, so it sits at the bottom of the back
                    // stack.
                    composable(route = TimelineRoute.Home.route) {
                        TimelinesHomeScreen(navController) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    // Navigating to a value's style string lands here, and that string becomes the
                    // style argument.
                    composable(
                        route = "{style}",
                        arguments = listOf(navArgument("style") { type = NavType.StringType })
                    ) { backStackEntry ->
                        val style = backStackEntry.arguments?.getString("style")
                        // style can be null if the argument is absent; the screen then falls back
                        // to the default timeline style.
                        TimelineExampleScreen(navController, style)
                    }
                }
            }
        }
    }
}

@Composable
fun TimelineExampleScreen(
    navController: NavController,
    style: String?,
) {
    val context = LocalContext.current
    // fromStyle may give null for a missing or unknown string, so each use below is null-safe.
    val timelineRouteStyle = TimelineRouteStyle.fromStyle(style)
    val selectedStyle = timelineRouteStyle?.timelineStyle
    // The count starts at 3 and is kept across recompositions, but it starts again at 3 whenever
    // the screen is composed anew.
    var itemCountState by remember { mutableStateOf(3) }
    val itemCount = itemCountState

    // With a count of 3 this yields Title 1 to Title 3, with only the first marked active,
    // followed by one callout: four items in total. Each plus press adds one more classic item
    // before the callout.
    val items =
        List(itemCount) {
            TimelineItem.TimelineClassicItem(
                image = R.drawable.ic_card_back_filled,
                title = "Title ${it + 1}",
                description = "Description ${it + 1}",
                isActive = it == 0,
            )
        } +
            TimelineItem.TimelineCalloutItem(
                title = "Lorem ipsum",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit." +
                    " Proin at arcu dignissim, gravida massa vel, molestie leo." +
                    " Pellentesque tristique molestie ipsum, ac hendrerit dolor efficitur sed.",
                buttonType =
                ElectrumCalloutButtonType.Link(
                    "En savoir plus",
                    onLinkClick = {
                        context.showRandomPraise()
                    },
                ),
            )

    ElectrumTheme {
        // The plus icon increments the remembered count, which recomposes this function and
        // rebuilds the item list; back pops only this destination.
        ElectrumSubPageScaffold(
            title = "${timelineRouteStyle?.displayName} Timeline",
            onBackClick = { navController.popBackStack() },
            onFirstIconClick = { itemCountState = itemCountState + 1 },
            firstIcon = R.drawable.ic_plus_add_black,
        ) {
            // A style that does not resolve falls back to TimelineStyle.Default.
            ElectrumTimeline(
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                items = items,
                style = selectedStyle ?: TimelineStyle.Default,
            )
        }
    }
}

@Composable
@Preview
private fun TimelineExampleScreenPreview() {
    // Passes the DEFAULT value's style string, so the preview goes through the same fromStyle
    // lookup as a real navigation.
    TimelineExampleScreen(rememberNavController(), TimelineRouteStyle.DEFAULT.style)
}

@Composable
fun TimelinesHomeScreen(
    navController: NavController,
    onBackPressed: () -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = "Timelines",
            onBackClick = onBackPressed,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
                horizontalAlignment = Alignment.Start,
            ) {
                // One button per enum value, in declaration order; each value's style string is
                // used directly as the route, which matches the "{style}" destination.
                TimelineRouteStyle.values().forEach { style ->
                    ElectrumButton(
                        text = style.displayName,
                        onClick = { navController.navigate(style.style) },
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun TimelinesHomeScreenPreview() {
    // Uses an empty back handler, so pressing back in the preview does nothing.
    TimelinesHomeScreen(rememberNavController()) { }
}
