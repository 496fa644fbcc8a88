/*
 * Builds the consent screen for an authorization request as Compose UI, driven entirely by one
 * OpenAuthUiState value. A platform background view is drawn first, and the scaffold sits on top
 * of it with a transparent background. In Loading the body shows a centered spinner. In Success it
 * shows the request details, and the authorize and deny buttons float at the bottom. For any other
 * state the body is empty and no buttons appear. Clicks are only forwarded to the caller's
 * callbacks, and the only state kept here is the scroll position.
 */
package com.jalbenex.feature.openauth.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.jalbenex.core.platform.view.background.BackgroundSystemView
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonAnimationType
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.calloutWithAnnotatedDescription
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.openauth.domain.model.OpenAuthUiState

/**
 * Picks the body and the floating buttons from the same state in one pass, so the buttons exist
 * only while the Success content is shown.
 */
@Composable
fun OpenAuthScreen(
    openAuthUiState: OpenAuthUiState,
    onAuthorizeClick: () -> Unit = {},
    onDenyClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // setup the background view, we use the already existing in the platform-view
    AndroidView(
        factory = { context ->
            BackgroundSystemView(context)
        },
        modifier = Modifier.fillMaxSize()
    )

    // The title is empty, so only the back button shows in the bar, and it is wired to
    // onCloseClick.
    ElectrumSubPageStringScaffold(
        title = "",
        showBackButton = true,
        onBackClick = onCloseClick,
        floatingActionButton = when (openAuthUiState) {
            is OpenAuthUiState.Success -> {
                {
                    // Only isLoadingConsent is read; the deny flag in the state has no effect on
                    // either button.
                    val isLoading = (openAuthUiState as? OpenAuthUiState.Success)?.isLoadingConsent ?: false
                    // The isLoading flag reaches only the authorize button's animation.
                    BottomButtonsActions(
                        modifier = Modifier
                            .padding(horizontal = ElectrumTheme.spacers.m),
                        isLoading = isLoading,
                        onAuthorizeClick = onAuthorizeClick,
                        onDenyClick = onDenyClick
                    )
                }
            }
            else -> null
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = Color.Transparent
    ) { _ ->
        when (openAuthUiState) {
            // Loading is matched by equality rather than a type check, so it acts as a single
            // instance.
            OpenAuthUiState.Loading -> {
                OpenAuthScreenLoading(modifier = Modifier.fillMaxSize())
            }
            is OpenAuthUiState.Success -> {
                // The body gets no modifier, so it uses the default padding and scroll setup in
                // OpenAuthScreenSuccess.
                OpenAuthScreenSuccess(openAuthUiSuccessState = openAuthUiState)
            }

            else -> Unit
        }
    }
}

@Composable
fun OpenAuthScreenSuccess(
    modifier: Modifier = Modifier,
    openAuthUiSuccessState: OpenAuthUiState.Success
) {
    // Remembered so the scroll offset survives recomposition while the state stays Success.
    val scrollState = rememberScrollState()
    // Turns each item into a bullet line separated by a blank line; for example, ["Voir votre
    // profil", "Voir votre historique de paiement"] becomes "• Voir votre profil\n\n• Voir votre
    // historique de paiement", and an empty list gives an empty description.
    val calloutDescription = openAuthUiSuccessState.callOutItems.joinToString("\n\n") {
        "\u2022 $it"
    }
    Column(
        modifier = modifier
            .padding(horizontal = ElectrumTheme.spacers.m)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is loaded from logoUrl at a fixed 60dp and carries no accessibility
        // description.
        AsyncImage(
            model = openAuthUiSuccessState.logoUrl,
            contentDescription = null,
            modifier = Modifier
                .size(60.dp),
        )
        Text(
            text = openAuthUiSuccessState.title,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.s),
            style = ElectrumTheme.typography.headLine1,
            textAlign = TextAlign.Start
        )
        Text(
            text = openAuthUiSuccessState.description,
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.m),
            style = ElectrumTheme.typography.body.regular,
            textAlign = TextAlign.Start
        )
        // The title goes through the design-system string conversion, while the prebuilt bullet
        // text is wrapped directly and justified.
        calloutWithAnnotatedDescription(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.l),
            title = openAuthUiSuccessState.callOutTitle.toElectrumAnnotatedString(),
            description = ElectrumAnnotatedString(calloutDescription),
            textAlign = TextAlign.Justify
        )
    }
}

/**
 * Preview of the Success state with two callout items, showing both the buttons and the bullet
 * formatting.
 */
@Composable
@Preview
fun OpenAuthScreenSuccessPreview() {
    ElectrumTheme {
        OpenAuthScreen(
            openAuthUiState = OpenAuthUiState.Success(
                logoUrl = "",
                title = "Autorisation demandée",
                description = "Electrum souhaite accéder à votre profil public.",
                callOutTitle = "Ceci vous permet de",
                callOutItems = listOf(
                    "Voir votre profil",
                    "Voir votre historique de paiement",
                ),
                isLoadingConsent = false,
                isLoadingDeny = false
            )
        )
    }
}

/**
 * Preview of the Loading state, which has no floating buttons.
 */
@Composable
@Preview
fun OpenAuthScreenLoadingPreview() {
    ElectrumTheme {
        OpenAuthScreen(
            openAuthUiState = OpenAuthUiState.Loading
        )
    }
}

/**
 * The spinner is centered in whatever area the caller's modifier gives; OpenAuthScreen passes
 * fillMaxSize so it sits in the middle of the screen.
 */
@Composable
fun OpenAuthScreenLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(ElectrumTheme.spacers.xxl),
            color = ElectrumTheme.colors.text.highlight.action,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Stacks authorize above deny with an xl gap between them. Only the first button changes
 * appearance while loading.
 */
@Composable
fun BottomButtonsActions(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onAuthorizeClick: () -> Unit = {},
    onDenyClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xl)
    ) {
        ElectrumButton(
            text = "Autoriser",
            size = ElectrumButtonSize.Normal,
            type = ElectrumButtonType.Primary,
            shape = ElectrumButtonShape.Floating,
            animationType = ElectrumButtonAnimationType.OnDemand(
                isAnimated = isLoading
            ),
            onClick = onAuthorizeClick
        )
        // Danger type with no animation setting, so loading changes nothing on this button.
        ElectrumButton(
            text = "Refuser",
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Floating,
            onClick = onDenyClick,
            type = ElectrumButtonType.Danger
        )
    }
}
