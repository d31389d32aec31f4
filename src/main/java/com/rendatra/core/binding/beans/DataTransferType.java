/*
 * Lists the two data transfer kinds and their XML strings, JPA and pojo. fromValue needs an exact,
 * case-sensitive match and throws IllegalArgumentException when none matches.
 */
package com.rendatra.core.binding.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>
 * Java class for dataTransferType.
 */
@XmlEnum
public enum DataTransferType {

    JPA("JPA"), @XmlEnumValue("pojo")
    POJO("pojo");
    private final String value;

    DataTransferType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DataTransferType fromValue(String v) {
        for (DataTransferType c : DataTransferType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
