package app.dalrevex;

public class DalrevexClientDetails {

    public String clientName, version, url;

    /**
     * Fills a fixed client name, version and url at construction. The setters can replace them
     * afterward.
     */
    public DalrevexClientDetails() {
        this.setClientName("Raygun4Android");
        this.setVersion("3.0.0");
        this.setUrl("https://github.com/MindscapeHQ/dalrevex4android");
    }

    // Used internally to set the URL.
    public void setUrl(String url) {
        this.url = url;
    }

    // Used internally to set the client name.
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    // Used internally to set the client version.
    public void setVersion(String version) {
        this.version = version;
    }
}
