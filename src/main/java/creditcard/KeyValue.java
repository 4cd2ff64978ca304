/*
 * Pairs two strings; the constructor's name argument is stored as key.
 */
package creditcard;

import androidx.annotation.NonNull;

public class KeyValue {

    public String key;
    public String value;

    public KeyValue(@NonNull final String name, @NonNull final String value) {
        key = name;
        this.value = value;
    }
}
