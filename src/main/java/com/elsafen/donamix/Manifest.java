package com.elsafen.donamix;

/**
 * Inside this package, the simple name Manifest refers to this class rather than android.Manifest.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elsafen.donamix.permission.C2D_MESSAGE";
    }
}
