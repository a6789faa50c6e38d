package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context, set once by the Application, and the services other parts of
 * the app register by class name.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static Context context;

    private final Map<String, Object> services = new HashMap<>();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public synchronized void registerService(String name, Object service) {
        services.put(name, service);
    }

    /**
     * The service registered under the name, or null when none is.
     */
    public synchronized Object findService(String name) {
        return services.get(name);
    }
}
