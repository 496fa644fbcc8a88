/*
 * Declares the application's Hilt component tree dependencies through one annotation alone.
 */
package com.jalbenex;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class BankApplication_ComponentTreeDeps {
}
