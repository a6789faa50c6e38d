/*
 * Either getter parses the home file on its first call and fills both the home data and the user
 * from that one read. The getters are synchronized, so two threads making the first call at once
 * do not both parse the file. After reset, the next call of either getter reads the file again.
 * The real home SDK instead fills its data for the signed-in user from the cloud, not from a local
 * file.
 */
package com.tuya.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.camera.base.bean.CloudUrlBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CameraDpCode;

/**
 * Stand-in for the home SDK and its cloud: the signed-in user's home (devices, who shared each
 * shared device, rooms, user) read from one JSON file, "devices.json" on the class path, or the
 * file named by -Dstub.devices=path, with the addresses of its cloud services. Rename, remove and restart act on that home in memory
 * and are reported on the event bus.
 */
public class TuyaHomeSdk {

    public static final String DEVICES_PROPERTY = "stub.devices";

    private static HomeData data;
    private static UserInstance userInstance;

    public static synchronized HomeData getDataInstance() {
        if (data == null) {
            load();
        }
        return data;
    }

    public static synchronized UserInstance getUserInstance() {
        if (userInstance == null) {
            load();
        }
        return userInstance;
    }

    /** Drops the home in memory; the next call reads the file again. */
    public static synchronized void reset() {
        data = null;
        userInstance = null;
    }

    private static void load() {
        JSONObject home = JSON.parseObject(readFile());
        data = new HomeData(home.getLongValue("homeId"));
        JSONArray devices = home.getJSONArray("devices");
        for (int i = 0; i < devices.size(); i++) {
            JSONObject d = devices.getJSONObject(i);
            DeviceBean bean = toDevice(d);
            data.devices.put(bean.getDevId(), bean);
            data.shareFrom.put(bean.getDevId(), d.getString("shareFrom"));
        }
        JSONArray rooms = home.getJSONArray("rooms");
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            JSONObject r = rooms.getJSONObject(i);
            RoomBean room = new RoomBean();
            room.setRoomId(r.getLongValue("roomId"));
            room.setName(r.getString("name"));
            room.setDevIds(r.getJSONArray("devIds").toJavaList(String.class));
            data.rooms.add(room);
        }
        JSONArray urls = home.getJSONArray("cloudUrls");
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JSONObject u = urls.getJSONObject(i);
            data.cloudUrls.add(new CloudUrlBean(u.getString("key"), u.getString("appDomain"),
                    u.getIntValue("appPort"), u.getString("uri")));
        }
        userInstance = new UserInstance();
        JSONObject u = home.getJSONObject("user");
        if (u != null) {
            userInstance.user = new User();
            userInstance.user.setMobile(u.getString("mobile"));
            userInstance.user.setEmail(u.getString("email"));
        }
    }

    private static DeviceBean toDevice(JSONObject d) {
        DeviceBean bean = new DeviceBean();
        bean.setDevId(d.getString("devId"));
        bean.setName(d.getString("name"));
        bean.setUuid(d.getString("uuid"));
        bean.setProductId(d.getString("productId"));
        bean.setIsShare(d.getBooleanValue("isShare"));
        bean.setIsOnline(d.getBooleanValue("isOnline"));
        bean.setUiName(d.getString("uiName"));
        bean.setMeshId(d.getString("meshId"));
        bean.setNodeId(d.getString("nodeId"));
        bean.setSkills(d.containsKey("skills") ? new LinkedHashMap<>(d.getJSONObject("skills")) : new LinkedHashMap<String, Object>());
        Map<String, Map<String, Object>> dps = new LinkedHashMap<>();
        JSONObject dpJson = d.getJSONObject("dps");
        for (String code : dpJson == null ? new ArrayList<String>() : dpJson.keySet()) {
            dps.put(code, new LinkedHashMap<>(dpJson.getJSONObject(code)));
        }
        bean.setDps(dps);
        return bean;
    }

    private static String readFile() {
        String path = System.getProperty(DEVICES_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path)
                : TuyaHomeSdk.class.getResourceAsStream("/devices.json")) {
            if (in == null) {
                throw new IllegalStateException("devices.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the home file " + path, e);
        }
    }

    /** The home in memory: its devices and rooms. */
    public static class HomeData {

        private final long homeId;
        private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
        private final List<RoomBean> rooms = new ArrayList<>();
        private final List<CloudUrlBean> cloudUrls = new ArrayList<>();
        private final Map<String, String> shareFrom = new LinkedHashMap<>();

        HomeData(long homeId) {
            this.homeId = homeId;
        }

        public long getHomeId() {
            return homeId;
        }

        /** The addresses of the cloud's camera services. */
        public List<CloudUrlBean> getCloudUrls() {
            return cloudUrls;
        }

        public DeviceBean getDeviceBean(String devId) {
            return devId == null ? null : devices.get(devId);
        }

        /** Who shared the device with the user; null for a device the user owns. */
        public String getShareFrom(String devId) {
            return shareFrom.get(devId);
        }

        public List<DeviceBean> getDeviceList() {
            return new ArrayList<>(devices.values());
        }

        public RoomBean getDeviceRoomBean(String devId) {
            for (RoomBean room : rooms) {
                if (devices.containsKey(devId) && room.getDevIds().contains(devId)) {
                    return room;
                }
            }
            return null;
        }

        /** Renames the device; reported as DEVICE_UPDATE. False for a device the home lacks. */
        public boolean renameDevice(String devId, String name) {
            DeviceBean bean = getDeviceBean(devId);
            if (bean == null || name == null || name.isEmpty()) {
                return false;
            }
            bean.setName(name);
            post(devId, CameraDpCode.DpCode.DEVICE_UPDATE, name);
            return true;
        }

        /** Removes the device (or, when shared, the share) from the home; reported as DEVICE_REMOVE. */
        public boolean removeDevice(String devId) {
            if (devId == null || devices.remove(devId) == null) {
                return false;
            }
            post(devId, CameraDpCode.DpCode.DEVICE_REMOVE, null);
            return true;
        }

        /** Restarts an online device; it comes back online, reported as DEVICE_STATUS. */
        public boolean restartDevice(String devId) {
            DeviceBean bean = getDeviceBean(devId);
            if (bean == null || !bean.getIsOnline() || !bean.getDps().containsKey("restart")) {
                return false;
            }
            post(devId, CameraDpCode.DpCode.DEVICE_STATUS, true);
            return true;
        }

        private static void post(String devId, CameraDpCode.DpCode code, Object message) {
            TuyaSmartSdk.getEventBus().post(new CameraDpCode(devId, code, 1, null, message, 0, null));
        }
    }

    /** The signed-in user's account. */
    public static class UserInstance {

        private User user;

        public User getUser() {
            return user;
        }
    }
}
