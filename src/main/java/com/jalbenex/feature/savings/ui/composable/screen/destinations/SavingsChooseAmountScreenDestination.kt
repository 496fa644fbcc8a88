/*
 * Registers the savings amount-choosing screen as a navigation destination that carries one Float,
 * `maximumAmount`, as a route path segment. `direction` writes the value into the route, and the
 * two `argsFrom` overloads read it back from a Bundle or a SavedStateHandle. `Content` takes the
 * parsed value from `navArgs` and gets a CheckAuthNavigator and a PayFragmentViewModel from the
 * dependency container. It passes all of these to SavingsChooseAmountScreen, together with a back
 * navigator that can return a Float result to the caller.
 */
package com.jalbenex.feature.savings.ui.composable.screen.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.strings.NativeHelper
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsChooseAmountScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsFloatNavType
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SavingsChooseAmountScreenDestination : TypedDestination<SavingsChooseAmountScreenDestination.NavArgs> {

    /**
     * The base route text comes from `NativeHelper.decode` and is used both in `route` and when
     * `direction` builds a concrete path, so both always agree.
     */
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = NativeHelper.decode(15330)

    /**
     * The `{maximumAmount}` placeholder has to match the name declared in `arguments` and the key
     * read in both `argsFrom` overloads, or parsing fails.
     */
    override val route: String = "$baseRoute/{maximumAmount}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("maximumAmount") {
                type = DestinationsFloatNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Both `dependencyContainer` and `dependencies` refer to the same container, which is
        // built once per composition of `Content`.
        val dependencyContainer = buildDependencies()
        val maximumAmount = navArgs.maximumAmount
        val dependencies = dependencyContainer
        SavingsChooseAmountScreen(
            destinationsNavigator = destinationsNavigator,
            checkAuthNavigator = dependencies.require<CheckAuthNavigator>(),
            savingsChooseAmountAmount = maximumAmount,
            resultBackNavigator = resultBackNavigator<Float>(),
            paymentFragmentViewModel = dependencies.require<PayFragmentViewModel>()
        )
    }

    /**
     * There is no default value: if the key is missing from the Bundle, or the Bundle is null and
     * `safeGet` yields null, this throws rather than opening the screen with no limit.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            maximumAmount = DestinationsFloatNavType.safeGet(bundle, "maximumAmount")
                ?: throw RuntimeException("'maximumAmount' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            maximumAmount = DestinationsFloatNavType.get(savedStateHandle, "maximumAmount")
                ?: throw RuntimeException("'maximumAmount' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: NavArgs): Direction = direction(navArgs.maximumAmount)

    /**
     * For 250f, the result is `baseRoute`, then a slash, then 250f as serialized by
     * DestinationsFloatNavType. Navigation later parses it back through the same type.
     */
    fun direction(maximumAmount: Float): Direction {
        return Direction("$baseRoute/${DestinationsFloatNavType.serializeValue(maximumAmount)}")
    }

    class NavArgs(val maximumAmount: Float) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavArgs) return false
            // Two NavArgs are equal exactly when their single Float compares as 0. `hashCode` is
            // derived from that same Float.
            return maximumAmount.compareTo(other.maximumAmount) == 0
        }

        override fun hashCode(): Int = maximumAmount.hashCode()

        /**
         * The result is a decoded prefix, then the amount, then a closing parenthesis.
         */
        override fun toString(): String = NativeHelper.decode(20354) + maximumAmount + ")"
    }
}
