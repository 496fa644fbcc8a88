/*
 * Empty navigation contract, bound as a singleton in SumeriaPlusSavingsGameModule.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api

interface SumeriaPlusSavingsGameNavigator {
}
