/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.fennoria.learnproverbs;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.fennoria.learnproverbs.permission.C2D_MESSAGE";
    }
}
