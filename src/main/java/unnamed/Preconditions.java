package unnamed;

/**
 * What a camera page does when what it was opened for does not hold.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * A page was opened without what it needs: a programming error.
     */
    public static void fail() {
        throw new IllegalStateException("camera page opened without a device id");
    }

    /**
     * The device is gone from the home (removed, or never there): leave its pages for the home
     * page.
     */
    public static void onDeviceInvalid() {
        Router.open(new RouteBuilder(AppContextHolder.getContext(), "home"));
    }
}
