// Stand-in for the camera debug tool's service, which a debug build registers with the app.
package com.tuya.smart.ipc.debugtool.api;

public interface IPCDebugToolService {
    /** Whether the debug tool forces the newest panel style. */
    boolean a();
}
