/*
 * Members injector for QRCodePayActivity: injectMembers pulls a CvvHelper from its provider and
 * writes it into the activity's cvvHelper field through the static helper.
 */
package com.jalbenex.feature.qrcode.ui.activity;

import com.jalbenex.feature.cvv.CvvHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class QRCodePayActivity_MembersInjector implements MembersInjector<QRCodePayActivity> {
  public Provider<CvvHelper> helperProvider;

  @Override
  public void injectMembers(QRCodePayActivity instance) {
    injectCvvHelper(instance, helperProvider.get());
  }

    /**
     * The static form sets the field from a helper the caller already holds; the annotation
     * records the exact field it writes.
     */
    @InjectedFieldSignature("com.jalbenex.feature.qrcode.ui.activity.QRCodePayActivity.cvvHelper")
    public static void injectCvvHelper(QRCodePayActivity instance, CvvHelper helper) {
        instance.cvvHelper = helper;
    }
}
