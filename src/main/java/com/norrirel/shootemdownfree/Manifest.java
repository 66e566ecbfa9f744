/*
 * Exposes a single permission name, scoped to this package, as a string constant.
 */
package com.norrirel.shootemdownfree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.norrirel.shootemdownfree.permission.C2D_MESSAGE";
    }
}
