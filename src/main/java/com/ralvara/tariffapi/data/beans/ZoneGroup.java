/*
 * A serializable pair of a zone group id and a description, used as the group inside
 * ZoneGroupLimit.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * There is no toString override, so ZoneGroupLimit.toString shows this object in Object's default
 * class-and-hash form.
 */
public class ZoneGroup implements Serializable {
    private static final long serialVersionUID = 8581454334424982251L;
    private int zpGroupId;
    private String des;

     public ZoneGroup() {
    }

    public ZoneGroup(int aZpGroupId, String aDes) {
        zpGroupId = aZpGroupId;
        des = aDes;
    }

    public int getZpGroupId() {
        return zpGroupId;
    }

    public void setZpGroupId(int zpGroupId) {
        this.zpGroupId = zpGroupId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
