/*
 * Declares an abstract Hilt-injected fragment that carries the scroll-up marker type.
 */
package com.jalbenex.feature.home

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class HomeFragment : Hilt_HomeFragment(), FragmentScrollAllWayUp
