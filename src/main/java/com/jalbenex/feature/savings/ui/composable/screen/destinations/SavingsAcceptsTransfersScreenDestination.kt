/*
 * Defines a navigation destination whose one mandatory Boolean argument, close, travels inside the
 * route string to SavingsAcceptsTransfersScreen. The route pattern appends a {close} slot to
 * baseRoute. invoke fills that slot with the serialized Boolean to build a Direction. Both
 * argsFrom overloads read the value back and throw when it is absent. Content builds the
 * dependency container and passes the navigator, the flag and one dependency resolved by type.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.strings.NativeHelper
import com.jalbenex.feature.savings.ui.composable.screen.signup.SavingsAcceptsTransfersScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object SavingsAcceptsTransfersScreenDestination :
    TypedDestination<SavingsAcceptsTransfersScreenDestination.NavArgs> {

    @get:RestrictTo
    override val baseRoute: String = NativeHelper.getString(24423)

    /**
     * The {close} slot name must match the name in arguments and the key read in argsFrom, or the
     * value is never bound.
     */
    override val route: String = "$baseRoute/{close}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("close") {
                type = DestinationsBooleanNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependenciesContainer = buildDependencies()
        val close = navArgs.close
        SavingsAcceptsTransfersScreen(
            destinationsNavigator,
            close,
            dependenciesContainer.require()
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing value comes back as null, and the elvis turns that into an exception instead
        // of silently defaulting to false.
        val close = DestinationsBooleanNavType.safeGet(bundle, "close")
            ?: throw RuntimeException("'close' argument is mandatory, but was not present!")
        return NavArgs(close)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val close = DestinationsBooleanNavType.get(savedStateHandle, "close")
            ?: throw RuntimeException("'close' argument is mandatory, but was not present!")
        return NavArgs(close)
    }

    /**
     * Delegating to the Boolean overload keeps both entry points producing the same route string.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.close)

    public operator fun invoke(close: Boolean): Direction {
        // For example, invoke(true) yields baseRoute plus "/" plus the serialized true, which
        // fills the {close} slot of route.
        return Direction("$baseRoute/${DestinationsBooleanNavType.serializeValue(close)}")
    }

    public data class NavArgs(val close: Boolean)
}
