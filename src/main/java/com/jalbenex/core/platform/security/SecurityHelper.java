/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.jalbenex.core.platform.security;

public final class SecurityHelper {

}
