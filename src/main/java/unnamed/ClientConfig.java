package unnamed;

/**
 * The app's identity toward the services it opens, such as third-party control pages.
 */
public final class ClientConfig {
    public static final String clientId = "ipc_panelmore";

    private ClientConfig() {
    }
}
