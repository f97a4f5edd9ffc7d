/*
 * Serializable bean naming a channel operation and carrying three boolean switches, force-online,
 * redundant-ignored and prorated, each false until set.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class ChannelOperation implements Serializable
{
    /**
     * A fixed version id keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 5594465066267872896L;

    private String name;

    private boolean isForceOnline;

    private boolean isRedundantIgnored;

    private boolean isProrated;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isForceOnline() { return isForceOnline; }

    public void setForceOnline(boolean forceOnline) { isForceOnline = forceOnline; }

    public boolean isRedundantIgnored() {return isRedundantIgnored; }

    public void setRedundantIgnored(boolean redundantIgnored) { isRedundantIgnored = redundantIgnored; }

    public boolean isProrated() { return isProrated; }

    public void setProrated(boolean isProrated) { this.isProrated = isProrated; }

    /**
     * Leaves out the name and prints only the three flags.
     */
    public String toString() {
        return "ChannelOperation{isForceOnline=" + isForceOnline + ", isRedundantIgnored=" + isRedundantIgnored + ", isProrated=" + isProrated + '}';
    }
}
