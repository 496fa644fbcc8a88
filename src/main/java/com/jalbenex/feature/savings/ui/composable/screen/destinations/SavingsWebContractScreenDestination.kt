/*
 * Defines a navigation destination that carries one string argument, url, into
 * SavingsWebContractScreen and gives that screen a back navigator able to return a String result.
 * createDirection builds the outgoing route by appending the serialized url to baseRoute. Both
 * argsFrom overloads read the value back from either a Bundle or a SavedStateHandle. Every side
 * must use the same "url" key, matching the {url} placeholder in routeTemplate.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsWebContractScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import app.strings.NativeHelper

public object SavingsWebContractScreenDestination : TypedDestination<SavingsWebContractScreenDestination.NavArgs> {
    override val route: String
        get() = routeTemplate

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.a(7027)

    /**
     * The {url} placeholder is the single path segment that navArgument("url") below declares as a
     * string.
     */
    private val routeTemplate: String = baseRoute + "/{url}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("url") {
                type = DestinationsStringNavType
            }
        )

    public data class NavArgs(
        public val url: String,
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val url = this.navArgs.url
        val navigator = destinationsNavigator
        // The back navigator lets the web contract screen return a String result to whichever
        // screen opened it.
        val resultNavigator: ResultBackNavigator<String> = resultBackNavigator()
        SavingsWebContractScreen(
            navigator = navigator,
            resultBackNavigator = resultNavigator,
            url = url
        )
    }

    /**
     * A missing url fails at once with RuntimeException rather than opening the screen without an
     * address.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            url = DestinationsStringNavType.safeGet(bundle, "url")
                ?: throw RuntimeException("'url' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            url = DestinationsStringNavType.get(savedStateHandle, "url")
                ?: throw RuntimeException("'url' argument is mandatory, but was not present!"),
        )
    }

    override fun invoke(navArgs: NavArgs): Direction = createDirection(navArgs.url)

    public fun createDirection(url: String): Direction {
        // The url goes through serializeValue so the same nav type can parse it back in argsFrom.
        return Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("url", url))
    }
}
