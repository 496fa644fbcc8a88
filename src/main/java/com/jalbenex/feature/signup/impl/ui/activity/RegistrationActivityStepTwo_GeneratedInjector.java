package com.jalbenex.feature.signup.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection marker for {@link RegistrationActivityStepTwo}
@OriginatingElement(topLevelClass = RegistrationActivityStepTwo.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationActivityStepTwo_GeneratedInjector {
    // Injects the injectable members of {@link RegistrationActivityStepTwo}
    void inject(RegistrationActivityStepTwo registrationActivityStepTwo);
}
