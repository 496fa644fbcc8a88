/*
 * Empty interface with no members, so it exposes no network calls.
 */
package com.jalbenex.feature.signup.impl.data.network.service

interface DoubleFANetworkService {
}
