package com.jalbenex.feature.lcardpin.view;

import com.jalbenex.feature.pki.api.ui.PkiErrorResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LCardPinCodeActivity_MembersInjector implements MembersInjector<LCardPinCodeActivity> {
    @InjectedFieldSignature("com.jalbenex.feature.lcardpin.view.LCardPinCodeActivity.pkiErrorResolver")
    public static void injectResolver(LCardPinCodeActivity instance, PkiErrorResolver resolver) {
        instance.pkiErrorResolver = resolver;
    }
}
