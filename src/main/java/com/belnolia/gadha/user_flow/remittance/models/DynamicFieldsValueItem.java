package com.belnolia.gadha.user_flow.remittance.models;

/**
 * The value the receiver gave one of the remittance's required fields, named by its xmlTag.
 */
public class DynamicFieldsValueItem {
    private String xmlTag;
    private String value;

    public DynamicFieldsValueItem(String xmlTag, String value) {
        this.xmlTag = xmlTag;
        this.value = value;
    }
}
