/*
 * Builds a HashMap from model class to provider out of a set of entries, one put per entry. Each
 * ConverterEntry pairs a class bounded by ModelKey with a Firebase Provider. The map is filled
 * only in the constructor.
 */
package app.model;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Maps remote model classes to the providers registered for them. */
public class RemoteModelConverters {

  /**
   * The generic constructor bounds the class to ModelKey subtypes, while the field stores it as
   * Class<?> for use as a map key.
   */
  public static class ConverterEntry {
    public final Class<?> remoteClass;
    public final com.google.firebase.inject.Provider<Object> converter;

    public <RemoteT extends ModelKey> ConverterEntry(@NonNull Class<RemoteT> remoteClass,
        @NonNull com.google.firebase.inject.Provider<Object> converter) {
      this.remoteClass = remoteClass;
      this.converter = converter;
    }

    public final Class<?> getRemoteClass() {
      return remoteClass;
    }

    public final com.google.firebase.inject.Provider<Object> getConverter() {
      return converter;
    }

  }

  /**
   * Keyed by Class identity. Lookups must use the exact registered class, not a superclass.
   */
  public final Map<Class<?>, com.google.firebase.inject.Provider<Object>> converterMap = new HashMap<>();

  public RemoteModelConverters(@NonNull Set<ConverterEntry> converters) {
    for (ConverterEntry converter : converters) {
      // If two entries carry the same class, the one iterated later overwrites the earlier. Which
      // one that is depends on the Set's iteration order.
      converterMap.put(converter.getRemoteClass(), converter.getConverter());
    }
  }

}
