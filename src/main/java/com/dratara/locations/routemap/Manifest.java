/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.dratara.locations.routemap;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.dratara.locations.routemap.permission.C2D_MESSAGE";
  }
}
