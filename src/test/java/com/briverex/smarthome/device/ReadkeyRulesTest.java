/*
 * Checks, without any server, the readkey rules the device screens rely on. The category number
 * comes from a key's name, and the index comes from its last segment. A key is matched to a device
 * in the data source, by mac segment or, for the S1 data area, by daid. FamenReadKeyAdapter keeps
 * its history newest first and within a given count. Readkeys are built from "key:value" strings,
 * and key() also stamps the update time the adapter compares.
 */
package com.briverex.smarthome.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.briverex.data.DataAccessHelper;

import cn.com.evtetro.Device;
import cn.com.evtetro.DeviceList;
import cn.com.evtetro.Readkey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The readkey rules the device screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadkeyRulesTest {

    /**
     * The Readkey constructor parses the key and the value from this "key:value" form.
     */
    private static Readkey key(String key, String value, String time) {
        Readkey k = new Readkey(key + ":" + value);
        k.setUpdate_time(time);
        return k;
    }

    @Test
    public void theCategoryComesFromTheKeyNameInItsOrder() {
        String[] keys = {"D1_M_0009_OnOff_1", "D1_M_0402_ZBState", "D1_M_0402_Heatbeat", "D1_M_0120_SetThreshold_1",
                "S1_M_007_IsAlarm", "D1_M_0402_IsLCIEState", "D1_M_0302_Temperature", "D1_M_0302_Humidity",
                "D1_M_0009_Electric_1", "D1_M_0009_Voltage_1", "D1_M_0009_Power_1", "D1_M_0009_Energy_1",
                "D1_M_0101_Modulate_1", "D1_M_0110_IsLearn_01", "D1_M_0110_IsLearn_21", "D1_M_0110_IsApply",
                "S1_M_017_AlarmFile", "D1_M_0130_Position"};
        // Parallel to keys: each key must yield the category at the same position, and a name
        // segment with no rule, such as Position, yields -1.
        int[] categories = {0, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17, -1};
        for (int i = 0; i < keys.length; i++) {
            // The key is the failure message, so a mismatch names the key at fault.
            assertEquals(keys[i], categories[i], new Readkey(keys[i] + ":1").getCategoryType());
        }
        // A numeric last segment is the index; a key ending in a name, such as IsAlarm, gives "0".
        assertEquals("21", new Readkey("D1_M_0110_IsLearn_21:21").getIndex());
        assertEquals("0", new Readkey("D1_M_0402_IsAlarm:1").getIndex());
    }

    private static Device device(int id, String mac, String daid, String type) {
        Device d = new Device();
        d.setId(id);
        d.setDevmacid(mac);
        d.setDaid(daid);
        d.setDevtype(type);
        return d;
    }

    @Test
    public void aKeyFindsItsDeviceByMacOrASecurityBoxByDaid() {
        DeviceList devices = new DeviceList();
        devices.getT_Device().add(device(1, "ZB10", "D1", "1,10"));
        devices.getT_Device().add(device(13, "SVSBOX", "S1", "1,40010"));
        // Replaces the data source's private device list by reflection, so only these two devices
        // can be found.
        ReflectionHelpers.setField(DataAccessHelper.getDataSource(), "mDeviceInfoList", devices);

        // The mac segment matches whatever its case, and an S1 key finds the box by daid whatever
        // its second segment.
        assertEquals(1, new Readkey("D1_zb10_0009_OnOff_1:1").findDevice().getId());
        assertEquals(13, new Readkey("S1_OTHER_007_IsAlarm:1").findDevice().getId());
        // An unknown mac, or a key with too few segments, finds nothing.
        assertNull(new Readkey("D1_ZB99_0009_OnOff:1").findDevice());
        assertNull(new Readkey("D1_ZB10:1").findDevice());
    }

    @Test
    public void aReadkeyListKeepsTheNewestFirstUpToItsCount() {
        Device valve = device(5, "ZB50", "D1", "1,50");
        valve.setDevname("Valve");
        List<Readkey> list = new ArrayList<Readkey>();
        FamenReadKeyAdapter adapter = new FamenReadKeyAdapter(RuntimeEnvironment.getApplication(), list, valve);
        // Every add passes a count of 3, the most entries the list may hold.
        adapter.add(key("D1_ZB50_0003_OnOff", "1", "2026-12-02 08:00:00"), 3);
        adapter.add(key("D1_ZB50_0003_OnOff", "0", "2026-12-04 08:00:00"), 3);
        // Older than the newest entry of its key: skipped. Not a number: refused.
        adapter.add(key("D1_ZB50_0003_OnOff", "1", "2026-12-03 08:00:00"), 3);
        adapter.add(key("D1_ZB50_0003_OnOff", "x", "2026-12-05 08:00:00"), 3);
        // The later 0 goes before the earlier 1; the out-of-order and non-numeric keys added
        // nothing.
        assertEquals("[0, 1]", values(list));
        adapter.add(key("D1_ZB50_0003_OnOff", "1", "2026-12-06 08:00:00"), 3);
        adapter.add(key("D1_ZB50_0003_OnOff", "0", "2026-12-07 08:00:00"), 3);
        // Four accepted entries exceed the count of 3, so the oldest, the first 1, drops out.
        assertEquals("[0, 1, 0]", values(list));
        assertEquals("2026-12-07 08:00:00", adapter.getFresh().getUpdate_time());
        // The same state again replaces the newest entry.
        adapter.add(key("D1_ZB50_0003_OnOff", "0", "2026-12-08 08:00:00"), 3);
        // A repeated state replaces the newest entry in place: the size stays at three and only
        // its time changes.
        assertEquals("[0, 1, 0]", values(list));
        assertEquals("2026-12-08 08:00:00", adapter.getFresh().getUpdate_time());
        // The older entries are untouched; the third is still the first accepted 0.
        assertEquals("2026-12-04 08:00:00", list.get(2).getUpdate_time());
    }

    /**
     * Values alone, in list order, so the assertions read as a plain list like [0, 1].
     */
    private static String values(List<Readkey> list) {
        List<String> values = new ArrayList<String>();
        for (Readkey k : list) {
            values.add(k.getReadkey_value());
        }
        return values.toString();
    }
}
