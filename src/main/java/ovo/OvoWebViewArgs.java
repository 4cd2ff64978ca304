/*
 * Moves the OVO web view's two string arguments, url and type, between a Bundle and a typed
 * object. Callers either create one with the Builder, which rejects nulls up front, or read one
 * with fromBundle, which rejects a missing or null key. Both paths fill the same map, which the
 * getters and toBundle read.
 */
package ovo;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Typed arguments of the OVO web view: the page url and the flow type. Both are required.
 */
public class OvoWebViewArgs {
  public final HashMap arguments = new HashMap();

  private OvoWebViewArgs() {
  }

  @SuppressWarnings("unchecked")
  private OvoWebViewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing or null url or type throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static OvoWebViewArgs fromBundle(@NonNull Bundle bundle) {
    OvoWebViewArgs __result = new OvoWebViewArgs();
    bundle.setClassLoader(OvoWebViewArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // The type check runs only after url has passed, so a bundle missing both keys reports url
    // first.
    if (bundle.containsKey("type")) {
      String type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are written without a presence check, which relies on every instance coming from
    // fromBundle or the Builder, since both of them store url and type.
    __result.putString("url", getUrl());
    __result.putString("type", getType());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull String type) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public OvoWebViewArgs build() {
      // Each build call makes a new args object that holds its own copy of the builder's two
      // entries through putAll.
      return new OvoWebViewArgs(arguments);
    }
  }
}
