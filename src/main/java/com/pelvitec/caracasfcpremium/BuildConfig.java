package com.pelvitec.caracasfcpremium;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
