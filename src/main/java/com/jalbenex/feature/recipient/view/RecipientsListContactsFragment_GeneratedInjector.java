package com.jalbenex.feature.recipient.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface RecipientsListContactsFragment_GeneratedInjector {
    /**
     * The component is cast to this type to inject the contacts list fields.
     */
    void inject(RecipientsListContactsFragment recipientsListContactsFragment);
}
