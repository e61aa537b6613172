/*
 * Holds a single permission-name string constant, C2D_MESSAGE, for code to reference.
 */
package com.app.coins;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ffb.build.freefireguide.ffbtips.permission.C2D_MESSAGE";
    }
}
