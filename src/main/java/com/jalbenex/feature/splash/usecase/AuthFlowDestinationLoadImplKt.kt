/*
 * Declares an empty class that has no members or behaviour.
 */
package com.jalbenex.feature.splash.usecase

class AuthFlowDestinationLoadImplKt
