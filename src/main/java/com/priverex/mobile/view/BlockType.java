package com.priverex.mobile.view;

/**
 * Row kinds whose int values are compared with the type attribute that Block reads.
 */
public enum BlockType {
    INFO(0),
    SWITCHER(1);

    private final int value;

    BlockType(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
