// Stand-in for the maker's tools library, which no registry serves: only the members this module calls.
package com.fenrevio.basementortools.tools.vo;

import java.text.MessageFormat;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class ToolBaseMethodsVO {

    public static boolean equalsVO(Object a, Object b) {
        return EqualsBuilder.reflectionEquals(a, b);
    }

    public static String toString(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }

    public static int hashCode(Object o) {
        return Objects.hashCode(o);
    }
}
