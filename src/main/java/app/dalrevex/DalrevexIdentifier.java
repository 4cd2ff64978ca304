package app.dalrevex;

/**
 * Wraps one string. DalrevexMessage.setIdentifier creates a new one on each call.
 */
public class DalrevexIdentifier {
    public String value;

    public DalrevexIdentifier(String _value) {
        this.value = _value;
    }
}
