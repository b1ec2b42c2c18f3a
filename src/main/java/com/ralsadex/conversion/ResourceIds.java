/*
 * Non-instantiable final class with no members beyond its private constructor.
 */
package com.ralsadex.conversion;

public final class ResourceIds {
  private ResourceIds() {}
}
