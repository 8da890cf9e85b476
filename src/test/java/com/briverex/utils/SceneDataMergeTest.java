/*
 * Checks how Utils.fillSceneDataWithValues copies a scene's stored values onto a list built from
 * the devices: only effective stored entries are copied, and each one only reaches the first entry
 * with the same device MAC id and command index.
 */
package com.briverex.utils;

import static org.junit.Assert.assertEquals;

import cn.com.evtetro.SceneData;
import cn.com.evtetro.SceneDataList;

import org.junit.Test;

/**
 * Utils.fillSceneDataWithValues: a scene's stored values onto the list built from the devices.
 */
public class SceneDataMergeTest {

    /**
     * Every entry shares its device type, fdevtype and show text Living light, and differs only in
     * MAC id, index, cmdstring and effective flag.
     */
    private static SceneData data(String mac, String index, String cmdstring, boolean effective) {
        SceneData d = new SceneData();
        d.setDevmacid(mac);
        d.setCmdindex(index);
        d.setDevType("0100");
        d.setFdevtype("72");
        d.setShowText("Living light");
        d.setCmdstring(cmdstring);
        d.setEffective(effective);
        return d;
    }

    @Test
    public void onlyEffectiveValuesReachTheFirstEntryOfTheSameDeviceAndIndex() {
        // The stored data has an effective ZB72/1, a non-effective lowercase zb72/2, and an
        // effective ZB99/1 with no built entry to match.
        SceneDataList stored = new SceneDataList();
        stored.getT_SceneData().add(data("ZB72", "1", "2", true));
        stored.getT_SceneData().add(data("zb72", "2", "2", false));
        stored.getT_SceneData().add(data("ZB99", "1", "2", true));
        SceneDataList built = new SceneDataList();
        built.getT_SceneData().add(data("ZB72", "1", "1", false));
        built.getT_SceneData().add(data("ZB72", "1", "1", false));
        built.getT_SceneData().add(data("ZB72", "2", "1", false));

        // A null context is passed to getInstance.
        Utils.getInstance(null).fillSceneDataWithValues(stored, built);

        // The first ZB72/1 takes cmdstring 2, the effective flag and the show text Living; the
        // duplicate second ZB72/1 keeps 1, and ZB72/2 stays 1 and not effective.
        assertEquals("2", built.getT_SceneData().get(0).getCmdstring());
        assertEquals(true, built.getT_SceneData().get(0).isEffective());
        assertEquals("Living", built.getT_SceneData().get(0).getShowText());
        assertEquals("1", built.getT_SceneData().get(1).getCmdstring());
        assertEquals("1", built.getT_SceneData().get(2).getCmdstring());
        assertEquals(false, built.getT_SceneData().get(2).isEffective());
    }
}
