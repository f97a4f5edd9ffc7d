/*
 * Holds the limits for discounted numbers: the largest and smallest count allowed, a list of
 * per-zone-group limits and a short description. It is a serializable bean with getters and
 * setters and a readable toString.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;
import java.util.List;

public class DiscountedMsisdnInformation implements Serializable {
    private static final long serialVersionUID = -786443014120392791L;
    private int maxNoAllowed;
    private int minNoAllowed;
    private List<ZoneGroupLimit> zoneGroupLimits;
    private String shDes;

    public DiscountedMsisdnInformation() {
    }

    /**
     * Only the two limits and the list are stored. ffCode, shDes and fafIndicator are accepted but
     * dropped, so shDes stays null until setShDes is called.
     */
    public DiscountedMsisdnInformation(int ffCode, String shDes, int maxNoAllowed, int minNoAllowed,
                                       List<ZoneGroupLimit> zoneGroupLimits, float fafIndicator)
    {
        this.maxNoAllowed = maxNoAllowed;
        this.minNoAllowed = minNoAllowed;
        // This stores the caller's list reference, so later changes to that list show through this
        // object.
        this.zoneGroupLimits = zoneGroupLimits;
    }

    public int getMaxNoAllowed() {
        return maxNoAllowed;
    }

    public void setMaxNoAllowed(int maxNoAllowed) {
        this.maxNoAllowed = maxNoAllowed;
    }

    public int getMinNoAllowed() {
        return minNoAllowed;
    }

    public void setMinNoAllowed(int minNoAllowed) {
        this.minNoAllowed = minNoAllowed;
    }

    public List<ZoneGroupLimit> getZoneGroupLimits() {
        return zoneGroupLimits;
    }

    public void setZoneGroupLimits(List<ZoneGroupLimit> zoneGroupLimits) {
        this.zoneGroupLimits = zoneGroupLimits;
    }

    public String getShDes() {
        return shDes;
    }

    public void setShDes(String shDes) {
        this.shDes = shDes;
    }

    @Override
    public String toString() {
        // The list prints through its own elements' toString, and shDes is wrapped in single
        // quotes, so a null description prints as 'null'.
        return "DiscountedMsisdnInformation{" +
                "maxNoAllowed=" + maxNoAllowed +
                ", minNoAllowed=" + minNoAllowed +
                ", zoneGroupLimits=" + zoneGroupLimits +
                ", shDes='" + shDes + '\'' +
                '}';
    }
}
