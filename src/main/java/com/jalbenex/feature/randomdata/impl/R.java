package com.jalbenex.feature.randomdata.impl;

public final class R {
}
