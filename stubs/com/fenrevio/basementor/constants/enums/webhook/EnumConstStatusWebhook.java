// Stand-in for the maker's constants library, which no registry serves: only the members this module calls.
package com.fenrevio.basementor.constants.enums.webhook;

public enum EnumConstStatusWebhook {

    PROCESSADO((short) 1);

    private final Short value;

    EnumConstStatusWebhook(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
