/*
 * A serializable record that ties a ZoneGroup to a min and max integer value and a prgCode. It
 * stores the values and renders them in toString.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * Represents the zone group limits.
 */
public class ZoneGroupLimit implements Serializable {
    private static final long serialVersionUID = 2081565795962581807L;
    private ZoneGroup zoneGroup;
    private int minVal;
    private int maxVal;
    private int prgCode;

    public ZoneGroupLimit() {
    }

    /**
     * Stores the values as given, without checking that minVal is at most maxVal or that zoneGroup
     * is non-null.
     */
    public ZoneGroupLimit(ZoneGroup zoneGroup,
            int minVal,
            int maxVal,
            int prgCode) {
        this.zoneGroup = zoneGroup;
        this.minVal = minVal;
        this.maxVal = maxVal;
        this.prgCode = prgCode;
    }

    public int getPrgCode() {
        return prgCode;
    }

    public void setPrgCode(int prgCode) {
        this.prgCode = prgCode;
    }

    public ZoneGroup getZoneGroup() {
        return zoneGroup;
    }

    public void setZoneGroup(ZoneGroup zoneGroup) {
        this.zoneGroup = zoneGroup;
    }

    public int getMinVal() {
        return minVal;
    }

    public void setMinVal(int minVal) {
        this.minVal = minVal;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    @Override
    public String toString() {
        // The zoneGroup part uses ZoneGroup's inherited Object.toString, or prints null when no
        // group is set.
        return "ZoneGroupLimit [maxVal=" + maxVal + ", minVal=" + minVal
                               + ", prgCode=" + prgCode + ", zoneGroup="
                               + zoneGroup + "]";
    }
}
