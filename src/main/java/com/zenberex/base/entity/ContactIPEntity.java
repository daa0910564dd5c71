package com.zenberex.base.entity;

/**
 * A contact's last login address and its area, as the IM connection's signal carries them (JSON).
 */
public class ContactIPEntity {
    private String ip;
    private String area;

    public String getIp() {
        return ip;
    }

    public String getArea() {
        return area;
    }
}
