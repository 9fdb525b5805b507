/*
 * Stand-in for an internal class of the retired Places library (outside code that no registry
 * serves): the exception its message readers throw on a bad size or limit. Only the members the
 * project calls.
 */
package com.google.android.gms.internal.places;

import java.io.IOException;

public class zzbk extends IOException {

    public zzbk(String message) {
        super(message);
    }

    /** A limit that reaches past the enclosing limit: the message is cut short. */
    public static zzbk zzbp() {
        return new zzbk("limit past the end of the enclosing limit");
    }

    /** A negative size. */
    public static zzbk zzbq() {
        return new zzbk("negative size");
    }
}
