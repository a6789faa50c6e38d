package unnamed;

import android.os.Message;

/**
 * Builds handler messages: an int argument goes to arg1, a payload to obj.
 */
public final class MessageFactory {

    private MessageFactory() {
    }

    public static Message create(int what, int arg1) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        return msg;
    }

    public static Message create(int what, int arg1, Object obj) {
        Message msg = create(what, arg1);
        msg.obj = obj;
        return msg;
    }

    public static Message createMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        return msg;
    }
}
