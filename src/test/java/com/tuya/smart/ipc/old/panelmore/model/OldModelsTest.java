/*
 * Drives the older settings models directly and checks three things: the rows they build, the
 * message codes they post to the test handler, and the values a fresh MqttCameraDeviceManager for
 * the owned device reads back afterwards. Rows are compared as one string built by ids(), so both
 * the order of the rows and the gaps between them count. Posted codes are read through received()
 * and the messages list. Models are wrapped in keep() from the base class before use.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SeekBarItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.cmera.uiview.adapter.item.SwitchItem;
import com.tuya.smart.ipc.panelmore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ModelTestBase;
import unnamed.ChimeType;
import unnamed.DeviceSettingStore;
import unnamed.DoorbellRingTone;
import unnamed.MqttCameraDeviceManager;
import unnamed.NightModeType;
import unnamed.RingOperateType;

/**
 * The older settings models against the camera stand-in and the devices of stubs/data/devices.json.
 */
@RunWith(RobolectricTestRunner.class)
public class OldModelsTest extends ModelTestBase {
    /**
     * Turns the whole row list into one space-separated string, so a layout is checked in a single
     * assert. For example, [gap, ELECTRIC, ELECTRIC_MODE] gives "- ELECTRIC ELECTRIC_MODE".
     */
    private static String ids(List<IDisplayableItem> rows) {
        StringBuilder text = new StringBuilder();
        for (IDisplayableItem item : rows) {
            // "-" a gap, "t" a title (they have no id)
            text.append(item instanceof SpaceItem ? "-" : item.getId().isEmpty() ? "t" : item.getId()).append(' ');
        }
        // trim removes the space after the last token, and an empty list gives an empty string.
        return text.toString().trim();
    }

    /**
     * Builds a new manager for the owned device, used to read back the values that the models set.
     */
    private static MqttCameraDeviceManager camera() {
        return new MqttCameraDeviceManager(OWNED, null);
    }

    @Test
    public void funcModelRowsAndNightModeChoiceComeBackAsSuccess() {
        CameraFuncModel model = keep(new CameraFuncModel(app, handler, OWNED));
        List<IDisplayableItem> rows = model.getListShowData();
        // Rows that have no dp code carry their string resource id as their id, so the expected
        // text holds that number in String form.
        String volume = String.valueOf(R.string.ipc_settings_volume);
        String calibrate = String.valueOf(R.string.ipc_basic_calibration);
        assertEquals("- ELECTRIC_LOCK SLEEP INDICATOR_LIGHT FRAME_DIRECTION WATERMARK WDR " + volume
                + " IR_NIGHT_VISION_MODE " + calibrate, ids(rows));
        // The first real row after the leading gap opens the group and the last row closes it.
        assertEquals(NormaItem.LOCATE.START, ((NormaItem) rows.get(1)).getLocate());
        assertEquals(NormaItem.LOCATE.END, ((NormaItem) rows.get(rows.size() - 1)).getLocate());
        // Index 8 is IR_NIGHT_VISION_MODE: the gap is 0, ELECTRIC_LOCK through WDR are 1 to 6, and
        // volume is 7.
        assertEquals("Auto", ((CheckClickItem) rows.get(8)).getSubTitle());

        model.chooseNightMode(NightModeType.OPEN);

        assertEquals(CameraFuncModel.MSG_NOTIFY_OPERATE_SUCC, received().get(0).what);
        // After OPEN is chosen, the camera reports night vision mode "2" and the same row is
        // rebuilt with the new subtitle.
        assertEquals("2", camera().getNightVisionMode());
        assertEquals("On", ((CheckClickItem) model.getListShowData().get(8)).getSubTitle());
    }

    @Test
    public void sharedDeviceOffersOnlyTheTalkModeWhenTwoCallModesAreStored() {
        // With nothing stored, a shared device's list holds only the leading gap.
        assertEquals("-", ids(keep(new CameraFuncModel(app, handler, SHARED)).getListShowData()));

        // Storing a callmode_count of 2 in the device's setting store is what makes the talk mode
        // row appear.
        new DeviceSettingStore(app, SHARED).putInt("callmode_count", 2);
        List<IDisplayableItem> rows = keep(new CameraFuncModel(app, handler, SHARED)).getListShowData();
        assertEquals("- " + R.string.ipc_basic_talkmode, ids(rows));
        // As the only row in its group, it is SINGLE, meaning it is both the start and the end.
        assertEquals(NormaItem.LOCATE.SINGLE, ((NormaItem) rows.get(1)).getLocate());
    }

    @Test
    public void sleepSwitchAnswerPatchesItsRowInPlace() {
        CameraFuncModel model = keep(new CameraFuncModel(app, handler, OWNED));
        // Row 2 is SLEEP, and this object is kept so the test can show that the answer changes
        // this same row rather than a rebuilt list.
        SwitchItem sleep = (SwitchItem) model.getListShowData().get(2);

        // Calls the row's function as if its switch were turned on, passing the test handler to
        // receive the answer.
        model.getCameraFuncById("SLEEP").onOperate("SLEEP", ICameraFunc.OperateType.SWITCH, true, handler);

        assertEquals(CameraFuncModel.MSG_NOTIFY_DATA_CHANGED, received().get(0).what);
        assertTrue(sleep.isOpen());
        assertTrue(camera().q());
    }

    @Test
    public void electricRowsAndTheLowPowerLevelReachTheCameraOnlyWhenPut() {
        CameraElectricModel model = keep(new CameraElectricModel(app, handler, OWNED));
        List<IDisplayableItem> rows = model.getListShowData();
        assertEquals("- ELECTRIC ELECTRIC_MODE - ELECTRIC_LOW_POWER_TIP", ids(rows));
        // Row 4 is ELECTRIC_LOW_POWER_TIP, which comes after the second gap at index 3.
        assertEquals("20%", ((CheckClickItem) rows.get(4)).getSubTitle());

        // Setting the level only stages it: the getter still returns the old 20 until the put is
        // done.
        model.setLowPowerLevelValue(30);
        assertEquals(20, model.getLowPowerLevelValue());
        model.putElectricLowPowerLevelValue();

        // The put posts code 1, and after it the getter returns 30 and the row shows "30%".
        assertEquals(1, received().get(0).what);
        assertEquals(30, model.getLowPowerLevelValue());
        assertEquals("30%", ((CheckClickItem) model.getListShowData().get(4)).getSubTitle());
    }

    @Test
    public void doorBellRingRowsAndRemovalReadBackAsTheRingStatus() {
        CameraDoorBellRingModel model = keep(new CameraDoorBellRingModel(app, OWNED, handler));
        List<IDisplayableItem> rows = model.getListShowData();
        // Titles appear as "t", so there are two titled groups, then the gap, then the remove row,
        // whose id is its string resource id.
        assertEquals("t FuncDoorBellRingSounds t FuncDoorBellRingVolume - "
                + R.string.ipc_setting_ring_remove, ids(rows));
        // Rows 1 and 3 are the sound row and the volume row, showing ring 2 and volume 70 from the
        // device data.
        assertEquals("Ring 2", ((CheckClickItem) rows.get(1)).getSubTitle());
        assertEquals(70, ((SeekBarItem) rows.get(3)).getProgress());
        assertEquals(1, model.getRingExistStatus());

        // Removing the ring posts 10001 and drops the ring status from 1 to 0.
        model.removeRing(RingOperateType.REMOVE);

        assertEquals(10001, received().get(0).what);
        assertEquals(0, model.getRingExistStatus());
    }

    @Test
    public void ringToneAndTheSeekProgressReachTheCamera() {
        CameraDoorBellRingModel model = keep(new CameraDoorBellRingModel(app, OWNED, handler));

        // Choosing RING_4 posts 10002, and this is what received().get(0) reads further down.
        model.choiceRingSongs(DoorbellRingTone.RING_4);
        // The seek only asks the page (10006); the page then sends the stored progress.
        model.onOpreateProgressChanged("FuncDoorBellRingVolume", 40);
        assertEquals(10006, received().get(1).what);
        // getVolumeProgress holds the 40 from the seek, so this call sends 40. Its 10003 is the
        // third message overall.
        model.controlRingVolume(model.getVolumeProgress());

        assertEquals(10002, received().get(0).what);
        assertEquals(10003, messages.get(2).what);
        assertEquals("4", camera().getCurrentRingTone());
        assertEquals(40, camera().aD());
    }

    @Test
    public void chimeModelIsSentOnSetFinalAndTheCameraSignalFinishes() {
        CameraChimeModel model = keep(new CameraChimeModel(app, handler, OWNED));
        // init must run before the selection and run times are read, which start at DIGITAL, 5,
        // and a maximum of 10.
        model.init();
        assertSame(ChimeType.DIGITAL, model.getSelectedModel());
        assertEquals(5, model.getRunTime());
        assertEquals(10, model.getMaxRunTime());

        model.setSelectedModel(ChimeType.MECHIANEL);
        // setFinal posts MSG_UPDATE_BUTTON, then MSG_FINISH with arg1 0. For MECHIANEL the camera
        // then reports chime type "0".
        model.setFinal();

        assertEquals(CameraChimeModel.MSG_UPDATE_BUTTON, received().get(0).what);
        assertEquals(CameraChimeModel.MSG_FINISH, messages.get(1).what);
        assertEquals(0, messages.get(1).arg1);
        assertEquals("0", camera().getChimeType());
    }

    @Test
    public void chimeRunTimeIsPostedOnlyOnARealChangeAndSentOnlyForTheDigitalModel() {
        CameraChimeModel model = keep(new CameraChimeModel(app, handler, OWNED));
        model.init();
        // Setting the current value of 5 again posts nothing. Only the change to 7 posts
        // MSG_UPDATE_TIME.
        model.setRunTime(5);
        assertEquals(0, received().size());
        model.setRunTime(7);
        assertEquals(CameraChimeModel.MSG_UPDATE_TIME, received().get(0).what);

        // With WITHOUT chosen, the run time is not sent, so the camera keeps 5. With DIGITAL
        // chosen, the 7 is sent.
        model.setSelectedModel(ChimeType.WITHOUT);
        model.setFinal();
        assertEquals(5, camera().getRunTimeValue());
        model.setSelectedModel(ChimeType.DIGITAL);
        model.setFinal();
        assertEquals(7, camera().getRunTimeValue());
    }
}
