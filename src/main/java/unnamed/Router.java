package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a route. The pages behind routes belong to other parts of the app, so a route becomes an
 * Intent that names it (see RouteBuilder) and carries its extras.
 */
public final class Router {
    private Router() {
    }

    public static void open(Context context, String url) {
        open(new RouteBuilder(context, url));
    }

    public static void open(RouteBuilder builder) {
        Context context = builder.getContext();
        Intent intent = builder.buildIntent();
        if (builder.getRequestCode() >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, builder.getRequestCode());
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
