package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * A route by name ("change_password", "home", ...) or by URL, with its extras and request code.
 */
public class RouteBuilder {
    /** Scheme of a route given by name: "change_password" becomes route://change_password. */
    public static final String SCHEME = "route";

    private final Context context;
    private final String target;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;

    public RouteBuilder(Context context, String target) {
        this.context = context;
        this.target = target;
    }

    public RouteBuilder putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteBuilder putExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public RouteBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * A view Intent whose data is the URL, or route://name for a name, carrying the extras.
     */
    public Intent buildIntent() {
        Uri uri = Uri.parse(target.contains("://") ? target : SCHEME + "://" + target);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtras(extras);
        return intent;
    }
}
