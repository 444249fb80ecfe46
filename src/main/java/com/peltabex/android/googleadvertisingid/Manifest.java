/*
 * Exposes one permission name as a compile-time string constant, same value as the sibling
 * Manifest classes.
 */
package com.peltabex.android.googleadvertisingid;

public final class Manifest {

    public final static class permission {
        public final static String C2D_MESSAGE = "com.wellevex.DCsuperherogirls.permission.C2D_MESSAGE";
    }
}
