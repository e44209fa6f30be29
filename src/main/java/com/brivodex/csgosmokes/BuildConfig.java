package com.brivodex.csgosmokes;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
