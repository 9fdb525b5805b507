/*
 * Stand-in for the customer.io in-app messaging SDK (outside code, not served by the registries):
 * the in-app module's config and its builder. The second builder argument is the SDK setting that
 * the app's obfuscated code names common.LogLevel.
 */
package io.customer.messaginginapp;

import common.LogLevel;

import io.customer.messaginginapp.type.InAppEventListener;

import o.GTDialogGTDialogType;

public final class MessagingInAppModuleConfig implements GTDialogGTDialogType {
    public final String siteId;
    public final LogLevel region;
    public final InAppEventListener eventListener;

    private MessagingInAppModuleConfig(String siteId, LogLevel region, InAppEventListener eventListener) {
        this.siteId = siteId;
        this.region = region;
        this.eventListener = eventListener;
    }

    public static final class Builder {
        private final String siteId;
        private final LogLevel region;
        private InAppEventListener eventListener;

        public Builder(String siteId, LogLevel region) {
            this.siteId = siteId;
            this.region = region;
        }

        public Builder setEventListener(InAppEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public MessagingInAppModuleConfig build() {
            return new MessagingInAppModuleConfig(siteId, region, eventListener);
        }
    }
}
