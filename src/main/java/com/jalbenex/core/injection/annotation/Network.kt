package com.jalbenex.core.injection.annotation

import javax.inject.Qualifier

/**
 * This annotation should be used to annotate classes and functions that use the network (APIs, network sources, etc).
 * Can be used on functions that don't need specific entry points.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Network
