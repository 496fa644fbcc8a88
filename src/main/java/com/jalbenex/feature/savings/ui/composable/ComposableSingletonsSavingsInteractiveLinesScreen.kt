/*
 * Holds four fixed composable lambdas, each calling SavingsInteractiveLinesScreen with the same
 * title and prompt strings, a hard-coded list of LineItemAction rows and an empty callback. The
 * first two use a seven-row income list with an EndLineStyle.Switch end style that is not toggled
 * and a "Continuer" action. The last two use a five-row marital-status list: one relies on the
 * screen's own defaults for end style and action, and the other uses EndLineStyle.Arrow with a
 * "test" action.
 */
package com.jalbenex.feature.savings.ui.composable

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.feature.savings.ui.model.LineItemAction

internal object ComposableSingletonsSavingsInteractiveLinesScreenKt {
  val `lambda-1`: @Composable() () -> Unit = @Composable {
    SavingsInteractiveLinesScreen("Votre situation", "Choisissez une réponse : ",
        listOf(
            LineItemAction("Salaire"),
            LineItemAction("Retraite"),
            LineItemAction("Pension alimentaire"),
            LineItemAction("Pension d'invalidité"),
            LineItemAction("Opération crypto-actifs", isEnabled = true),
            LineItemAction("Gains aux jeux"),
            LineItemAction("Autre")),
        {},
        endLineTypeStyle = EndLineStyle.Switch(isToggled = false),
        screenAction = "Continuer")
  }
  /**
   * Differs from lambda-1 only in its rows: the first row passes two extra positional values, and
   * the third row sets both isEnabled and isError, so this set includes a row flagged with
   * isError.
   */
  val `lambda-2`: @Composable() () -> Unit = @Composable {
    SavingsInteractiveLinesScreen("Votre situation", "Choisissez une réponse : ",
        listOf(
            LineItemAction("Salaire", "2000", true),
            LineItemAction("Retraite"),
            LineItemAction("Pension alimentaire", isEnabled = true, isError = true),
            LineItemAction("Pension d'invalidité"),
            LineItemAction("Opération crypto-actifs"),
            LineItemAction("Gains aux jeux"),
            LineItemAction("Autre")),
        {},
        endLineTypeStyle = EndLineStyle.Switch(isToggled = false),
        screenAction = "Continuer")
  }
  /**
   * Passes only the four positional arguments, so endLineTypeStyle and screenAction take whatever
   * defaults SavingsInteractiveLinesScreen declares.
   */
  val `lambda-3`: @Composable() () -> Unit = @Composable {
    SavingsInteractiveLinesScreen("Votre situation", "Choisissez une réponse : ",
        listOf(
            LineItemAction("Célibataire"),
            LineItemAction("Marié(e)"),
            LineItemAction("Divorcé(e)"),
            LineItemAction("Pacsé(e)"),
            LineItemAction("Veuf(ve)")),
        {})
  }
  val `lambda-4`: @Composable() () -> Unit = @Composable {
    SavingsInteractiveLinesScreen("Votre situation", "Choisissez une réponse : ",
        listOf(
            LineItemAction("Célibataire"),
            LineItemAction("Marié(e)"),
            LineItemAction("Divorcé(e)"),
            LineItemAction("Pacsé(e)"),
            LineItemAction("Veuf(ve)")),
        {},
        endLineTypeStyle = EndLineStyle.Arrow,
        screenAction = "test")
  }
}
