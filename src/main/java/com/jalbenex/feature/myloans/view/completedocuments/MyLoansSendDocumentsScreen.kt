/*
 * Shows a title and subtitle at the top and a full-width button pinned to the bottom. Pressing the
 * button builds an intent whose action string comes from NativeHelper.a, limits it to email apps
 * and starts it from the composition's context. Any exception from building or starting the intent
 * is logged, so nothing else happens on screen.
 */
package com.jalbenex.feature.myloans.view.completedocuments

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.strings.NativeHelper
import com.jalbenex.core.R
import com.jalbenex.core.extension.logError
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun MyLoansSendDocumentsScreen() {
    // The context is read during composition so the click lambda can later start an activity with
    // it.
    val context = LocalContext.current

    // Send Documents Content
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.m,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // This end padding adds to the Box's own end padding, so the text stops further from the
        // right edge than the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .padding(end = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.my_loans_send_documents_title),
                style = ElectrumTheme.typography.headLine2,
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))

            Text(
                text = stringResource(R.string.my_loans_send_documents_subtitle),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.body.regular,
            )
        }

        // The button is a later child of the same Box, so it is drawn above the Column if the text
        // reaches the bottom.
        ElectrumButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = ElectrumTheme.spacers.m),
            text = stringResource(R.string.my_loans_send_documents_button),
            onClick = {
                try {
                    val intent = Intent(
                        NativeHelper.a(25222),
                    ).apply {
                        // This category limits resolution to apps that handle email.
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                        // Assigning flags replaces any earlier flags; NEW_TASK lets the start
                        // succeed even when the context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // With no matching app, the start fails and lands here, so the press is only
                    // logged and the user sees no message.
                    logError("User device has no mailer app", e)
                }
            },
        )
    }
}
