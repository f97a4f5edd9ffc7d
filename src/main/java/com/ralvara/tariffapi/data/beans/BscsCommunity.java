/*
 * Mutable holder for one string parameter value, set through its constructor or setter; the
 * no-argument constructor leaves it null.
 */
package com.ralvara.tariffapi.data.beans;

public class BscsCommunity {

    private String prmValueStr;

    public BscsCommunity(String prmValueStr) {
        this.prmValueStr = prmValueStr;
    }

    public BscsCommunity() {

    }

    public String getPrmValueStr() {
        return prmValueStr;
    }

    public void setPrmValueStr(String prmValueStr) {
        this.prmValueStr = prmValueStr;
    }

}
