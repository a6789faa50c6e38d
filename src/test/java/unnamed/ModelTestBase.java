/*
 * Prepares each model test: the application goes into AppContextHolder, the home is reset, and a
 * handler's callback copies every message it gets into messages. Models passed through keep are
 * destroyed after the test, in the order they were kept. received idles the main looper first, so
 * posts from models are delivered before the list is read.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the model tests share: the home file loaded anew for each test, and a page whose handler
 * keeps every message its models post.
 */
public abstract class ModelTestBase {
    protected static final String OWNED = "cam-owned-01";
    protected static final String SHARED = "cam-shared-02";

    protected Application app;
    protected final List<Message> messages = new ArrayList<>();
    // Held here: SafeHandler keeps its callback only weakly.
    private final Handler.Callback page = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A copy is kept because the looper recycles the original after dispatch, which clears
            // its fields.
            messages.add(Message.obtain(msg));
            return true;
        }
    };
    protected final SafeHandler handler = new SafeHandler(page);
    /**
     * Filled only through keep; tearDown destroys these so no model goes on hearing events in
     * later tests.
     */
    private final List<BaseModel> models = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        TuyaHomeSdk.reset();
    }

    @After
    public void tearDown() {
        for (BaseModel model : models) {
            model.onDestroy();
        }
    }

    /**
     * Returns the same model, so it can wrap a constructor call inline.
     */
    protected <T extends BaseModel> T keep(T model) {
        models.add(model);
        return model;
    }

    protected List<Message> received() {
        // With the looper paused, messages posted by models sit in the queue until this idle
        // delivers them.
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }
}
