/*
 * Defines a destination that carries one mandatory string, questionPicked, as a route path
 * segment. createDirection serialises the string into the route. The two argsFrom overloads read
 * it back from a Bundle or a SavedStateHandle. Content passes it to the secret question screen,
 * together with a view model from the dependency container and a navigator for sending an
 * AMLQuestion result back to the previous screen.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.ui.composable.screen.signup.product.SavingsPickSecretQuestionScreen
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import app.strings.NativeHelper

object SavingsPickSecretQuestionScreenDestination : TypedDestination<SavingsPickSecretQuestionScreenDestination.NavArgs> {

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val baseRoute: String = NativeHelper.getString(11596)

    /**
     * The {questionPicked} placeholder must match the argument name declared below and the key
     * read in argsFrom, or the value will not be found.
     */
    override val route: String = baseRoute + "/{questionPicked}"

    override val arguments: List<NamedNavArgument>
		get() = listOf(navArgument(
        "questionPicked"
    ) {
            
            type = DestinationsStringNavType
        
        })

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        val questionPicked = navArgs.questionPicked
        
        SavingsPickSecretQuestionScreen(
            destinationsNavigator = destinationsNavigator,
            savingsViewModel = dependenciesContainer.require<SavingsViewModel>(),
            resultBackNavigator = resultBackNavigator<SavingsArkeaParameters.AMLQuestion>(),
            questionPicked = questionPicked
        )
    }

    data class NavArgs(
        val questionPicked: String,
    )

    /**
     * Neither overload falls back to a default when the key is missing; both throw, so a route
     * built without the segment fails when its arguments are read.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val questionPicked =
            (DestinationsStringNavType.safeGet(
                bundle,
                "questionPicked"
            )) ?: throw RuntimeException("'questionPicked' argument is mandatory, but was not present!")
        return NavArgs(
            questionPicked = questionPicked
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val questionPicked = DestinationsStringNavType.get(savedStateHandle, "questionPicked")
            ?: throw RuntimeException("'questionPicked' argument is mandatory, but was not present!")
        return NavArgs(
            questionPicked = questionPicked
        )
    }

    override fun invoke(navArgs: NavArgs): Direction = createDirection(navArgs.questionPicked)

    /**
     * The value goes through serializeValue instead of raw concatenation, so it is written in the
     * form the string nav type expects to read back from the path segment.
     */
    fun createDirection(questionPicked: String): Direction = Direction(
            baseRoute + "/" + DestinationsStringNavType.serializeValue(
                "questionPicked",
                questionPicked
            )
    )
}
