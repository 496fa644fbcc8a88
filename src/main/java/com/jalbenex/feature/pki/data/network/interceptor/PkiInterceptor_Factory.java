/*
 * Assembles a PkiInterceptor from an application Context, a PkiEncrypt and a PkiDecrypt: get()
 * reads the three providers and newInstance passes them to the constructor in that same order. All
 * three provider fields must be set before get() is called.
 */
package com.jalbenex.feature.pki.data.network.interceptor;

import android.content.Context;

import com.jalbenex.feature.pki.domain.usecase.PkiDecrypt;
import com.jalbenex.feature.pki.domain.usecase.PkiEncrypt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PkiInterceptor_Factory implements Factory<PkiInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<PkiEncrypt> encryptProvider;

  public Provider<PkiDecrypt> decryptProvider;

  @Override
  public PkiInterceptor get() {
    // A new interceptor is built on every call; whether the encrypt and decrypt objects are shared
    // between interceptors depends only on what their providers return.
    return newInstance(contextProvider.get(), encryptProvider.get(), decryptProvider.get());
  }

  public static PkiInterceptor newInstance(Context context, PkiEncrypt encrypt,
      PkiDecrypt decrypt) {
    return new PkiInterceptor(context, encrypt, decrypt);
  }
}
