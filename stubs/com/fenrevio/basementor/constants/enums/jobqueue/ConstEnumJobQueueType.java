// Stand-in for the maker's constants library, which no registry serves: only the members this module calls.
package com.fenrevio.basementor.constants.enums.jobqueue;

public enum ConstEnumJobQueueType {

    SMART_COMPONENT((short) 1);

    private final Short value;

    ConstEnumJobQueueType(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
