package com.jalbenex.feature.pki.api;

/**
 * Ресурсы feature модуля pki
 */
public final class R {}
