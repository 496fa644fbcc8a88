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

class ElectrumTimelineActivity : BaseActivity() {
    abstract class TimelineRoute(val route: String) {
        object Home : TimelineRoute(NativeHelper.a(18104))
    }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            ElectrumTheme {
                NavHost(
                    navController = navController,
                    startDestination = TimelineRoute.Home.route
                ) {
                    composable(route = TimelineRoute.Home.route) {
                        timelinesHomeScreen(navController) {
                            // Back on the home screen goes to the activity's dispatcher instead of
                            // the navigation stack.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    // The whole route is the style argument, so navigating with a bare style
                    // string opens its example screen.
                    composable(
                        route = "{style}",
                        arguments = listOf(navArgument("style") { type = NavType.StringType })
                    ) { backStackEntry ->
                        val style = backStackEntry.arguments?.getString("style")
                        // style is null when the entry has no arguments; the screen receives it as
                        // nullable.
                        timelineExampleScreen(navController, style)
                    }
                }
            }
        }
    }
}
