/*
 * Holds two fixed composable lambdas that render openAuthScreen, one with a filled Success state
 * and one with Loading. Because they are object properties, each lambda is created once and then
 * reused.
 */
package com.jalbenex.feature.openauth.ui.activity

import androidx.compose.runtime.Composable
import com.jalbenex.feature.openauth.domain.model.OpenAuthUiState

internal object ComposableSingletonsOpenAuthScreenKt {
  /**
   * This Success state lists five access scopes, and both denying and consenting are false, so
   * neither action is marked as in progress.
   */
  val successStateLambda: @Composable () -> Unit = {
    val openAuthUIState = OpenAuthUiState.Success(
      redirectUri = "https://www.google.com/url?sa=i&url=https%3A%2F%2Ffundview.example%2F&psig=AOvVaw13O8A32wlNowo-LCHSVkxj&ust=1698847845724000&source=images&cd=vfe&opi=89978449&ved=0CA8QjRxqFwoTCIjMy8a7oIIDFQAAAAAdAAAAABAI",
      merchantName = "Connecter Payvo sur Fundview",
      consentTitle = "Authoriser Test Bank à lire les informations de vos comptes Novabank ?",
      consentDescription = "Autoriser Fundview à lire les informations de vos comptes Novabank ci-dessous ?",
      accessScopes = listOf(
        "Le titulaire du compte, devise",
        "Le nom du titulaire, le numéro et le codeguichet du compte",
        "Le solde de votre compte",
        "Les bénéficiaires de votre compte",
        "Informations sur les bénéficiaires de votre compte"
      ),
      denying = false,
      consenting = false
    )
    openAuthScreen(openAuthUIState)
  }

  /**
   * Renders the same screen with the Loading state, which carries no data.
   */
  val loadingStateLambda: @Composable () -> Unit = {
    openAuthScreen(OpenAuthUiState.Loading)
  }
}
