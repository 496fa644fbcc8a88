package com.jalbenex.feature.country.impl;

public final class R {
}
