/*
 * Lists the entity manager scopes, local and shared. JPA.getEntityManagerScope falls back to LOCAL
 * when the attribute is absent, and fromValue throws IllegalArgumentException for any other
 * string.
 */
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>
 * Java class for emScope.
 */
@XmlEnum
public enum EmScope {

    @XmlEnumValue("local")
    LOCAL("local"), @XmlEnumValue("shared")
    SHARED("shared");
    private final String value;

    EmScope(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static EmScope fromValue(String v) {
        for (EmScope c : EmScope.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
