/*
 * Stand-in for the customer.io in-app messaging SDK (outside code, not served by the registries):
 * its module. In-app messages come from the vendor's service, which this host has not, so
 * initialize starts nothing and no message is shown.
 */
package io.customer.messaginginapp;

import common.SdkModule;

public final class ModuleMessagingInApp implements SdkModule<MessagingInAppModuleConfig> {
    private final MessagingInAppModuleConfig config;

    public ModuleMessagingInApp(MessagingInAppModuleConfig config) {
        this.config = config;
    }

    @Override
    public MessagingInAppModuleConfig getModuleConfig() {
        return config;
    }

    @Override
    public String getModuleName() {
        return "MessagingInApp";
    }

    @Override
    public void initialize() {
    }
}
