package com.jalbenex.feature.signature.impl;

public final class R {
}
