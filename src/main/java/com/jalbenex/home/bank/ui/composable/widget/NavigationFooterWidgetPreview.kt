package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showSystemUi = true)
private fun NavigationFooterWidgetPreview() {
    // Labels are fixed French strings. Every navigation callback is a no-op, so taps in the
    // preview do nothing.
    NavigationFooterWidget(
        profileTitle = "Profil & réglages",
        messagesTitle = "Aide & messages",
        referralProgramTitle = "Espace Nova +",
        referralInfoUiModelIcon = 0,
        startReferralDestination = 1,
        withManageHelp = true,
        onNavigateToManageHelp = {},
        onNavigateToMessages = {},
        onNavigateToReferralProgramInformation = {}
    )
}
