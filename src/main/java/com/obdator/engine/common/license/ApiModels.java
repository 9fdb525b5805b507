/*
 * Plain field holders that a JSON mapper reads and writes under the names in their JsonField
 * annotations. LicenseClient sends RequestParams inside each request map, reads a license check's
 * reply into LicenseResponse with its ResultStatus and LicenseInfo, and parses ErrorInfo from a
 * Base64 status header.
 */
package com.obdator.engine.common.license;

import json.JsonField;

public final class ApiModels {

    /**
     * The JSON names are single letters, so renaming a Java field leaves the wire format
     * unchanged, while editing an annotation name changes what the service receives.
     */
    public static class RequestParams {
        @JsonField(name = "a") public String key;
        @JsonField(name = "b") public String alias;
        @JsonField(name = "c") public String region;
        @JsonField(name = "d") public String country;
        @JsonField(name = "e") public String appVersion;
        @JsonField(name = "f") public String platformVersion;
        @JsonField(name = "g") public String language;
        @JsonField(name = "h") public String packageId;
        @JsonField(name = "i") public String customerKey;

        public RequestParams(String key, String region, String country, String appVersion,
                             String platformVersion, String language, String packageId, String customerKey) {
            this.key = key;
            // alias always repeats key, so both carry the same value in the JSON.
            this.alias = key;
            this.region = region;
            this.country = country;
            this.appVersion = appVersion;
            this.platformVersion = platformVersion;
            this.language = language;
            this.packageId = packageId;
            // if customerKey not set, ensure it does not appear in the json
            if (customerKey == null || customerKey.length() <= 0) {
                // An empty string is handled like null, so passing "" or null builds the same
                // request.
                this.customerKey = null;
            } else {
                this.customerKey = customerKey;
            }
        }
        /**
         * All fields stay null until they are set directly.
         */
        public RequestParams() {
        }
    }

    public static class ModuleInfo {
        @JsonField(name = "type") public String type;
        @JsonField(name = "name") public String name;
    }

    public static class LicenseInfo {
        @JsonField(name = "daysleft") public int daysLeft;
        @JsonField(name = "module") public ModuleInfo modules[];
        @JsonField(name = "replacekey") public String replaceKey;
    }

    public static class LicenseResponse {
        @JsonField(name = "Result") public ResultStatus result;
        @JsonField(name = "License") public LicenseInfo license;
    }

    public static class ResultStatus {
        @JsonField(name = "status") public int status;
        @JsonField(name = "message") public String message;
    }

    public static class ErrorInfo {
        /**
         * A value above zero makes LicenseClient.handleResponse treat the reply as a service
         * error.
         */
        @JsonField(name = "a") public int errorCode;
    }
}
