package org.kodein.di.internal

// Nothing to do on the JVM.
internal actual fun <T : Any> T.a() {
}
