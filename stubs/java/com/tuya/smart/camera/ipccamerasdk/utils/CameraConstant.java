package com.tuya.smart.camera.ipccamerasdk.utils;

import java.util.Map;

/**
 * Stand-in for the camera SDK's constants: which video stream provider a device's skills name.
 */
public class CameraConstant {

    /** The skills' "provider" number, 0 when the skills name none. */
    public static int getsdkProvider(Map<String, Object> skills) {
        Object provider = skills == null ? null : skills.get("provider");
        return provider instanceof Number ? ((Number) provider).intValue() : 0;
    }
}
