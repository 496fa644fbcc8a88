/*
 * Registers the savings signup document-confirmation screen as a destination that carries two
 * custom-typed arguments, a DocumentState and a ProofOfResidency, as consecutive path segments.
 * `direction` serializes each value with its own nav type and appends them to `baseRoute` in route
 * order. The `argsFrom` overloads parse them back with those same types and fail if either one is
 * absent. `Content` passes both values, the navigator and a SavingsViewModel taken from the
 * dependency container into SavingsConfirmDocumentsScreen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.strings.NativeHelper
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.ui.composable.screen.navtype.documentStateNavType
import com.jalbenex.feature.savings.ui.composable.screen.navtype.proofOfResidencyNavType
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsConfirmDocumentsScreen
import com.jalbenex.feature.savings.ui.model.DocumentState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SavingsConfirmDocumentsScreenDestination :
    TypedDestination<SavingsConfirmDocumentsScreenDestination.NavArgs> {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.decode(5400)

    /**
     * The segment order (document, then proofOfResidency) must be the same here, in `arguments`
     * and in `direction`.
     */
    override val route: String = "$baseRoute/{document}/{proofOfResidency}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("document") {
                // The nav type declared here is also the one `argsFrom` and `direction` use, so
                // writing and reading a value go through the same serializer.
                type = documentStateNavType
            },
            navArgument("proofOfResidency") {
                type = proofOfResidencyNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependencyContainer = buildDependencies()
        val args = navArgs
        SavingsConfirmDocumentsScreen(
            document = args.document,
            proofOfResidency = args.proofOfResidency,
            destinationsNavigator = destinationsNavigator,
            savingsViewModel = dependencyContainer.require<SavingsViewModel>()
        )
    }

    /**
     * Named arguments are evaluated in the order written, so if both values are missing, the
     * exception names `document`.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            document = documentStateNavType.safeGet(bundle, "document")
                ?: throw RuntimeException("'document' argument is mandatory, but was not present!"),
            proofOfResidency = proofOfResidencyNavType.safeGet(bundle, "proofOfResidency")
                ?: throw RuntimeException("'proofOfResidency' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            document = documentStateNavType.get(savedStateHandle, "document")
                ?: throw RuntimeException("'document' argument is mandatory, but was not present!"),
            proofOfResidency = proofOfResidencyNavType.get(savedStateHandle, "proofOfResidency")
                ?: throw RuntimeException("'proofOfResidency' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: NavArgs): Direction = direction(navArgs.document, navArgs.proofOfResidency)

    /**
     * For example, the result is `baseRoute`, then `/` and the serialized document, then `/` and
     * the serialized proof of residency.
     */
    fun direction(document: DocumentState, proofOfResidency: ProofOfResidency): Direction {
        return Direction(
            "$baseRoute/${documentStateNavType.serializeValue(document)}" +
                "/${proofOfResidencyNavType.serializeValue(proofOfResidency)}"
        )
    }

    /**
     * As a data class, its equality, hash and string form are generated from both fields.
     */
    data class NavArgs(
        val document: DocumentState,
        val proofOfResidency: ProofOfResidency
    )
}
