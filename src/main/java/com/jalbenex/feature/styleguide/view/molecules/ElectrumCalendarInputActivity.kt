/*
 * Shows a style-guide screen for the calendar input, inside a sub-page scaffold whose back action
 * closes the activity and whose body comes from a shared content lambda.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class ElectrumCalendarInputActivity : BaseActivity() {

    @Composable
    fun CalendarInputScreen() {
        ElectrumSubPageStringScaffold(
            title = "Electrum Calendar Input",
            onBackClick = { finish() },
            content = ElectrumCalendarInputActivityLambdas.calendarInputLambda,
        )
    }

    /**
     * Preview renders the same screen for the design tool, but without the ElectrumTheme wrapper
     * that onCreate adds.
     */
    @Preview
    @Composable
    fun CalendarInputScreenPreview() {
        CalendarInputScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ElectrumTheme wrapper gives the scaffold and calendar content the theme values they
        // read.
        setContent {
            ElectrumTheme {
                CalendarInputScreen()
            }
        }
    }
}
