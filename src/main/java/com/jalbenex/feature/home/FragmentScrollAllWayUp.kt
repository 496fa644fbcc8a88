/*
 * Declares a marker type with no members that fragments can implement.
 */
package com.jalbenex.feature.home

interface FragmentScrollAllWayUp
