/*
 * Carries a login code string as an event payload, and getData returns it unchanged.
 */
package com.solribex.life.mvvm.model;

public class WxLoginEvent {
    private String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getData() {
        return code;
    }


}
