/*
 * Fragment-component entry point: Hilt_RecipientPickerProductFragment casts generatedComponent()
 * to this type and calls inject to fill the fragment's fields.
 */
package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipientPickerProductFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientPickerProductFragment_GeneratedInjector {
    void inject(RecipientPickerProductFragment recipientPickerProductFragment);
}
