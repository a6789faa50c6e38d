// Stand-in for the personal center's service: it names the Echo (voice assistant) help page as a
// route carrying the page title.
package com.tuya.smart.personalcenter.api;

import android.net.Uri;

public class PersonalService {
    public String getEchoUrl(String title) {
        return "echo?title=" + Uri.encode(title);
    }
}
