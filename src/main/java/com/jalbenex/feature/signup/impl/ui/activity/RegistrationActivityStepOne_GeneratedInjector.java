package com.jalbenex.feature.signup.impl.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection marker for {@link RegistrationActivityStepOne}
@OriginatingElement(topLevelClass = RegistrationActivityStepOne.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationActivityStepOne_GeneratedInjector {
    // Injects the injectable members of {@link RegistrationActivityStepOne}
    void inject(RegistrationActivityStepOne registrationActivityStepOne);
}
