/*
 * Converts GTTokenActivationOutput objects to and from JSON through Gson's streaming reader and
 * writer. values writes a JSON null for a null input, and otherwise an object in which a numeric
 * key passed to fieldWriter comes before each value. valueOf reads an object back, using
 * indexReader to turn each entry's name into an int and adapterFactory to get the Boolean adapter
 * for rememberMe. The three collaborators are set once in the constructor and shared by both
 * directions.
 */
package o;

import com.google.gson.stream.JsonToken;

public final class peekCachedHashCode extends putRating implements SessionMetadataCollector {
    private LevelStartEvent adapterFactory;
    private putItemCount indexReader;
    private StartCheckoutEvent fieldWriter;

    public peekCachedHashCode(LevelStartEvent adapterFactory, putItemCount indexReader, StartCheckoutEvent fieldWriter) {
        this.adapterFactory = adapterFactory;
        this.indexReader = indexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void values(SessionEventTransform hostappJsonWriterAdapter, Object obj) {
        com.solrotro.pfm.output.GTTokenActivationOutput gTTokenActivationOutput = (com.solrotro.pfm.output.GTTokenActivationOutput) obj;
        if (gTTokenActivationOutput == null) {
            hostappJsonWriterAdapter.nullValue();
            return;
        }
        StartCheckoutEvent hostappDataBindingInfo = this.fieldWriter;
        hostappJsonWriterAdapter.beginObject();
        if ((Object) gTTokenActivationOutput != gTTokenActivationOutput.encryptedSymmetricKeyLogin) {
            // Each field's numeric key goes to fieldWriter before the writer gets the value, so
            // the key comes before the value in the output.
            hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 23);
            hostappJsonWriterAdapter.value(gTTokenActivationOutput.encryptedSymmetricKeyLogin);
        }
        if ((Object) gTTokenActivationOutput != gTTokenActivationOutput.encryptedSymmetricKeyReadonly) {
            hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 48);
            hostappJsonWriterAdapter.value(gTTokenActivationOutput.encryptedSymmetricKeyReadonly);
        }
        if ((Object) gTTokenActivationOutput != gTTokenActivationOutput.encryptedUserCustomerNum) {
            hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 20);
            hostappJsonWriterAdapter.value(gTTokenActivationOutput.encryptedUserCustomerNum);
        }
        if ((Object) gTTokenActivationOutput != gTTokenActivationOutput.keycheckValueLogin) {
            hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 53);
            hostappJsonWriterAdapter.value(gTTokenActivationOutput.keycheckValueLogin);
        }
        if ((Object) gTTokenActivationOutput != gTTokenActivationOutput.keycheckValueReadonly) {
            hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 24);
            hostappJsonWriterAdapter.value(gTTokenActivationOutput.keycheckValueReadonly);
        }
        hostappDataBindingInfo.valueOf(hostappJsonWriterAdapter, 38);
        hostappJsonWriterAdapter.value(gTTokenActivationOutput.rememberMe);
        hostappJsonWriterAdapter.endObject();
    }

    @Override
    public final Object valueOf(toBytes hostappJsonReaderAdapter) {
        if (hostappJsonReaderAdapter.peek() == JsonToken.NULL) {
            hostappJsonReaderAdapter.skipValue();
            return null;
        }
        com.solrotro.pfm.output.GTTokenActivationOutput gTTokenActivationOutput = new com.solrotro.pfm.output.GTTokenActivationOutput();
        LevelStartEvent hostappDataBindingInfo = this.adapterFactory;
        putItemCount hostappDataBindingInfo2 = this.indexReader;
        hostappJsonReaderAdapter.beginObject();
        while (hostappJsonReaderAdapter.hasNext()) {
            // Known indices 4, 14, 20, 29, 47 and 63 map to encryptedSymmetricKeyReadonly,
            // keycheckValueLogin, encryptedSymmetricKeyLogin, keycheckValueReadonly, rememberMe
            // and encryptedUserCustomerNum; any other index goes to skipUnknownField.
            int fieldIndex = hostappDataBindingInfo2.getEciByKey(hostappJsonReaderAdapter);
            // hasValue is read before the branch, so a JSON null can be stored as null and then
            // consumed by the nextNull after the chain.
            boolean hasValue = hostappJsonReaderAdapter.peek() != JsonToken.NULL;
            if (fieldIndex != 4) {
                if (fieldIndex != 14) {
                    if (fieldIndex != 20) {
                        if (fieldIndex != 29) {
                            if (fieldIndex != 47) {
                                if (fieldIndex != 63) {
                                    // continue jumps past the nextNull below, which handles only
                                    // known fields whose value is null.
                                    com.solrotro.android.bean.BaseGsonOutput.skipUnknownField(hostappJsonReaderAdapter);
                                    continue;
                                } else if (hasValue) {
                                    // String fields also accept a JSON boolean and store its text:
                                    // true read for index 63 becomes the string "true"; any other
                                    // token goes to nextString.
                                    gTTokenActivationOutput.encryptedUserCustomerNum = hostappJsonReaderAdapter.peek() != JsonToken.BOOLEAN ? hostappJsonReaderAdapter.nextString() : Boolean.toString(hostappJsonReaderAdapter.nextBoolean());
                                    continue;
                                } else {
                                    gTTokenActivationOutput.encryptedUserCustomerNum = null;
                                }
                            } else if (hasValue) {
                                // rememberMe is read through the Boolean adapter from
                                // adapterFactory; a JSON null leaves the field unchanged and falls
                                // through to nextNull.
                                gTTokenActivationOutput.rememberMe = (Boolean) hostappDataBindingInfo.getAdapter(new SessionEventMetadata(Boolean.class)).valueOf(hostappJsonReaderAdapter);
                                continue;
                            }
                        } else if (hasValue) {
                            gTTokenActivationOutput.keycheckValueReadonly = hostappJsonReaderAdapter.peek() != JsonToken.BOOLEAN ? hostappJsonReaderAdapter.nextString() : Boolean.toString(hostappJsonReaderAdapter.nextBoolean());
                            continue;
                        } else {
                            gTTokenActivationOutput.keycheckValueReadonly = null;
                        }
                    } else if (hasValue) {
                        gTTokenActivationOutput.encryptedSymmetricKeyLogin = hostappJsonReaderAdapter.peek() != JsonToken.BOOLEAN ? hostappJsonReaderAdapter.nextString() : Boolean.toString(hostappJsonReaderAdapter.nextBoolean());
                        continue;
                    } else {
                        gTTokenActivationOutput.encryptedSymmetricKeyLogin = null;
                    }
                } else if (hasValue) {
                    gTTokenActivationOutput.keycheckValueLogin = hostappJsonReaderAdapter.peek() != JsonToken.BOOLEAN ? hostappJsonReaderAdapter.nextString() : Boolean.toString(hostappJsonReaderAdapter.nextBoolean());
                    continue;
                } else {
                    gTTokenActivationOutput.keycheckValueLogin = null;
                }
            } else if (hasValue) {
                gTTokenActivationOutput.encryptedSymmetricKeyReadonly = hostappJsonReaderAdapter.peek() != JsonToken.BOOLEAN ? hostappJsonReaderAdapter.nextString() : Boolean.toString(hostappJsonReaderAdapter.nextBoolean());
                continue;
            } else {
                gTTokenActivationOutput.encryptedSymmetricKeyReadonly = null;
            }
            // consume the JSON null of a known field
            hostappJsonReaderAdapter.nextNull();
        }
        // endObject must follow the loop so the reader stands after the closing brace when the
        // caller resumes.
        hostappJsonReaderAdapter.endObject();
        return gTTokenActivationOutput;
    }
}
