package l6;

/**
 * Stand-in for FirebaseApp (firebase-common is not used here): an app by name, with its
 * data-collection default.
 */
public class c_2 {
    private final String name;
    private final boolean dataCollectionDefaultEnabled;

    public c_2(String name, boolean dataCollectionDefaultEnabled) {
        this.name = name;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** isDataCollectionDefaultEnabled. */
    public boolean r() {
        return dataCollectionDefaultEnabled;
    }

    /** isDefaultApp. */
    public boolean s() {
        return "[DEFAULT]".equals(name);
    }
}
