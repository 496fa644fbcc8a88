/*
 * Marker interface with no members, implemented by the network repository.
 */
package com.jalbenex.feature.randomdata.data

interface RandomDataRepository
