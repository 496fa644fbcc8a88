package com.jalbenex.feature.logout90.impl;

public final class R {

}
