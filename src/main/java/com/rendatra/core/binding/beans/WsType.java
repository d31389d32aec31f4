/*
 * Lists the web service kinds, axis and jaxws. WebService.getType falls back to AXIS when unset,
 * and fromValue needs an exact, case-sensitive match or throws IllegalArgumentException.
 */
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>
 * Java class for wsType.
 */
@XmlEnum
public enum WsType {

    @XmlEnumValue("axis")
    AXIS("axis"), @XmlEnumValue("jaxws")
    JAXWS("jaxws");
    private final String value;

    WsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static WsType fromValue(String v) {
        for (WsType c : WsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
