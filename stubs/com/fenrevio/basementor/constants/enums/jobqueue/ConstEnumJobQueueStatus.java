// Stand-in for the maker's constants library, which no registry serves: only the members this module calls.
package com.fenrevio.basementor.constants.enums.jobqueue;

public enum ConstEnumJobQueueStatus {

    NAO_PROCESSADO((short) 0);

    private final Short value;

    ConstEnumJobQueueStatus(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }
}
