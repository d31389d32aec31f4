/*
 * Maps the XML strings "input" and "output" to enum constants and back for JAXB binding.
 */
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>
 * Java class for argType.
 */
@XmlEnum
public enum ArgType {

    @XmlEnumValue("input")
    INPUT("input"), @XmlEnumValue("output")
    OUTPUT("output");
    private final String value;

    ArgType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches by exact, case-sensitive equality: an unknown string throws
     * IllegalArgumentException, and null throws NullPointerException at v.toString().
     */
    public static ArgType fromValue(String v) {
        for (ArgType c : ArgType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
