package tai.mengzhu.circle.ad;

public final class AppConfig {

    /**
     * The app's filing (record) number shown on the settings screen; empty while none is assigned.
     */
    public static String recordNumber = "";

    private AppConfig() {
    }
}
