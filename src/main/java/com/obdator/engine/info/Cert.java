/*
 * Holds one certificate's name, raw bytes and an optional checksum, and converts lists of
 * certificates into a JSON array and back under the JSON names name, data and checksum.
 */
package com.obdator.engine.info;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import json.JsonField;
import json.JsonMapper;
import json.JsonNullElement;
import hooks.android.StringTable;

/**
 * Model to store Certificate data
 */
public final class Cert {

    /** Certificate's name */
    @JsonField(name = "name")
    private String certName;

    /** Certificate's data */
    @JsonField(name = "data")
    private byte[] certData;

    /** Certificate's checksum */
    @JsonField(name = "checksum")
    private String certChecksum;

    /**
     * Creates and initializes an instance of {@link Cert}.
     *
     * @param aCertName
     *      Certificate's name
     * @param aCertData
     *      Certificate's data
     */
    Cert(String aCertName, byte[] aCertData) {
        certName = aCertName;
        certData = aCertData;
        // The checksum stays null until setChecksum is called.
        certChecksum = null;
    }

    final void setChecksum(String cert_checksum) {
        certChecksum = cert_checksum;
    }

    /**
     * Certificate's name
     *
     * @return the certName
     */
    public final String getCertName() {
        return certName;
    }

    /**
     * Certificate's data
     *
     * @return the certData
     */
    public final byte[] getCert() {
        // Returns the stored array itself, so a caller's changes to it show up in this object.
        return certData;
    }

    public final String getCertAsBase64() {
        // NO_WRAP produces a single line with no line breaks.
        return Base64.encodeToString(certData, Base64.NO_WRAP);
    }


    /**
     * The certChecksum to get.
     *
     * @return the certChecksum
     */
    public final String getCertChecksum() {
        return certChecksum;
    }

    public static String convertCertsToJsonString(List<Cert> certs_list) {
        // A null list returns this default string unchanged.
        String results = StringTable.get(0x249b);

        if (certs_list == null) {
            return results;
        }

        JsonMapper gson = new JsonMapper();
        Cert certs[] = certs_list.toArray(new Cert[certs_list.size()]);
        results = (certs == null) ? gson.elementToJson(JsonNullElement.INSTANCE) : gson.toJson(certs, certs.getClass());

        return results;
    }

    public static List<Cert> convertJsonStringToCerts(String json_certs) {
        List<Cert> certs = new ArrayList<>();

        // Null or empty input returns an empty modifiable ArrayList. Otherwise the result is
        // Arrays.asList over the parsed array, which is fixed-size, so adding or removing elements
        // throws.
        if (json_certs != null && json_certs.length() > 0) {
            JsonMapper gson = new JsonMapper();
            Cert[] certs_array = gson.fromJson(json_certs, Cert[].class);
            certs = Arrays.asList(certs_array);
        }

        return certs;
    }
}
