/*
 * Builds RegisterViewModel instances from five Provider fields. get() pulls one value from each
 * provider and passes them to newInstance, which calls the RegisterViewModel constructor.
 * newInstance is also usable directly when the five dependencies are already available, for
 * example to build the view model with hand-made collaborators.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct;
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA;
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences;
import com.jalbenex.feature.signup.impl.domain.usecase.GetRandomSignupInfo;
import com.jalbenex.feature.signup.impl.domain.usecase.UpdatePersonalInfos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
    public Provider<SaveMarketingPreferences> saveMarketingPreferencesProvider;
    public Provider<UpdatePersonalInfos> updatePersonalInfosProvider;
    public Provider<GetLogin2FA> getLogin2FAProvider;
    public Provider<GetRandomSignupInfo> getRandomSignupInfoProvider;
    public Provider<AcceptCguProduct> acceptCguProductProvider;

    @Override
    public RegisterViewModel get() {
        // The order follows the constructor: marketing preferences, personal info update, 2FA
        // login, random signup info, then CGU acceptance. Every provider field must be assigned
        // first, and each call creates a new view model.
        return newInstance(this.saveMarketingPreferencesProvider.get(), this.updatePersonalInfosProvider.get(), this.getLogin2FAProvider.get(), this.getRandomSignupInfoProvider.get(), this.acceptCguProductProvider.get());
    }

    /**
     * Makes no checks on its arguments. Whatever is passed, including null, goes straight to the
     * constructor.
     */
    public static RegisterViewModel newInstance(SaveMarketingPreferences saveMarketingPreferences,
            UpdatePersonalInfos updatePersonalInfos,
            GetLogin2FA getLogin2FA,
            GetRandomSignupInfo getRandomSignupInfo,
            AcceptCguProduct acceptCguProduct) {
        return new RegisterViewModel(saveMarketingPreferences, updatePersonalInfos, getLogin2FA, getRandomSignupInfo, acceptCguProduct);
    }
}
