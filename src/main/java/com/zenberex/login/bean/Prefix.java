/*
 * Holds one region entry: its id, its numeric prefix, a price, an index letter, a flag logo, an
 * English name and a "first" value. @Keep keeps the class and its members through code shrinking,
 * so field names stay intact for any name-based mapping. Getters for logo, pinYinIndex and first
 * turn null into "", while esName and price are returned as stored.
 */
package com.zenberex.login.bean;

import androidx.annotation.Keep;

@Keep
public class Prefix {
    private int id;
    private int prefix;
    /**
     * Boxed Float, so it stays null until set, and getPrice can return null.
     */
    private Float price;
    private String pinYinIndex; //当前地区首字母
    private String logo;//当前地区的旗帜
    private String esName;//英文名称
    private String first;

    @Override
    public String toString() {
        // Prints each field as stored, so null strings appear as "null" here even where the getter
        // would return "".
        return "Prefix{" +
                "id=" + id +
                ", prefix=" + prefix +
                ", price=" + price +
                ", pinYinIndex='" + pinYinIndex + '\'' +
                ", logo='" + logo + '\'' +
                ", esName='" + esName + '\'' +
                ", first='" + first + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public int getPrefix() {
        return prefix;
    }

    public String getPinYinIndex() {
        return pinYinIndex == null ? "" : pinYinIndex;
    }

    /**
     * Unlike the other string getters, this one can return null.
     */
    public String getEsName() {
        return esName;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    /**
     * Normalises null to "", so a logo that was set is never null; before any set, the getter
     * still guards against null.
     */
    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getFirst() {
        return first == null ? "" : first;
    }

    public Float getPrice() {
        return price;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }
}
