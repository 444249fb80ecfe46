/*
 * Exposes one permission name as a compile-time string constant for code to reference.
 */
package com.peltabex.unityplugin;

public final class Manifest {

    public final static class permission {
        public final static String C2D_MESSAGE = "com.wellevex.DCsuperherogirls.permission.C2D_MESSAGE";
    }
}
