/*
 * Declares the Hilt entry point in the fragment component whose single method injects the fields
 * of an AccountListFragment.
 */
package com.jalbenex.feature.account.impl.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountListFragment_GeneratedInjector {
  void injectAccountListFragment(AccountListFragment accountListFragment);
}
