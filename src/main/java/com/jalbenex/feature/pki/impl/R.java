package com.jalbenex.feature.pki.impl;

public final class R {
}
