/*
 * Declares a Hilt entry point that is installed in the fragment component. Its single inject
 * method lets that component fill the injected members of a RecipientsListIbansFragment.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RecipientsListIbansFragment.class)
@GeneratedEntryPoint
public interface RecipientsListIbansFragment_GeneratedInjector {
  void inject(RecipientsListIbansFragment fragment);
}
