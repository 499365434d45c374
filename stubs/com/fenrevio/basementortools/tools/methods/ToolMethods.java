// Stand-in for the maker's tools library, which no registry serves: only the members this module calls.
package com.fenrevio.basementortools.tools.methods;

public class ToolMethods {

    /**
     * A Short yes/no flag: true for 1, false for 0 or null.
     */
    public static boolean isEquals(Short flag) {
        return flag != null && flag == 1;
    }
}
