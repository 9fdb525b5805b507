/*
 * Converts Psd2LoginModel to and from a JSON token stream, covering eight string fields. values
 * writes an object whose keys come from nameWriter by number. valueOf reads an object and asks
 * nameReader to turn each key into the index its switch branches on. The two sides use different
 * numbers for the same field, so a change on either side must match its own table. Reading accepts
 * booleans as well as strings and maps JSON null to a null field.
 */
package app;

import com.solrotro.pfm.model.Psd2LoginModel;
import com.google.gson.stream.JsonToken;

import o.LevelStartEvent;
import o.SessionEventTransform;
import o.SessionMetadataCollector;
import o.StartCheckoutEvent;
import o.putItemCount;
import o.putRating;
import o.toBytes;

public final class Psd2LoginModelAdapter extends putRating implements SessionMetadataCollector {
    private LevelStartEvent context = null;
    /**
     * Turns the current key into the int that the valueOf switch branches on; its results must
     * agree with the case labels.
     */
    private putItemCount nameReader = null;
    /**
     * Writes a field key given its number; values passes a fixed number for each field.
     */
    private StartCheckoutEvent nameWriter = null;

    public Psd2LoginModelAdapter(LevelStartEvent context, putItemCount nameReader, StartCheckoutEvent nameWriter) {
        this.context = context;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null for a null model. Otherwise it writes an object with the fields in a fixed
     * order: clientId, id, redirectUri, responseType, scope, state, type, url.
     */
    @Override
    public final void values(SessionEventTransform sessionEventTransform, Object obj) {
        if (obj == null) {
            sessionEventTransform.nullValue();
            return;
        }
        // The cast throws ClassCastException for any non-null object that is not a Psd2LoginModel.
        Psd2LoginModel psd2LoginModel = (Psd2LoginModel) obj;
        StartCheckoutEvent startCheckoutEvent = this.nameWriter;
        sessionEventTransform.beginObject();
        if ((Object) psd2LoginModel != psd2LoginModel.clientId) {
            // Key first, then value: the key number comes from nameWriter (4 for clientId), and
            // value() receives the field's string.
            startCheckoutEvent.valueOf(sessionEventTransform, 4);
            sessionEventTransform.value(psd2LoginModel.clientId);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.id) {
            startCheckoutEvent.valueOf(sessionEventTransform, 50);
            sessionEventTransform.value(psd2LoginModel.id);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.redirectUri) {
            startCheckoutEvent.valueOf(sessionEventTransform, 29);
            sessionEventTransform.value(psd2LoginModel.redirectUri);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.responseType) {
            startCheckoutEvent.valueOf(sessionEventTransform, 47);
            sessionEventTransform.value(psd2LoginModel.responseType);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.scope) {
            startCheckoutEvent.valueOf(sessionEventTransform, 8);
            sessionEventTransform.value(psd2LoginModel.scope);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.state) {
            startCheckoutEvent.valueOf(sessionEventTransform, 49);
            sessionEventTransform.value(psd2LoginModel.state);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.type) {
            startCheckoutEvent.valueOf(sessionEventTransform, 39);
            sessionEventTransform.value(psd2LoginModel.type);
        }
        if ((Object) psd2LoginModel != psd2LoginModel.url) {
            startCheckoutEvent.valueOf(sessionEventTransform, 46);
            sessionEventTransform.value(psd2LoginModel.url);
        }
        // Closes the object opened by beginObject; the two calls must stay paired.
        sessionEventTransform.endObject();
    }

    /**
     * Reads one model or null. Keys may arrive in any order, a repeated key overwrites the earlier
     * value, and a key absent from the input leaves that field as new Psd2LoginModel() set it.
     */
    @Override
    public final Object valueOf(toBytes tobytes) {
        // A top-level null is consumed with skipValue, so the reader has moved past it before null
        // is returned.
        if (tobytes.peek() == JsonToken.NULL) {
            tobytes.skipValue();
            return null;
        }
        Psd2LoginModel psd2LoginModel = new Psd2LoginModel();
        // Read once before the loop; every key lookup in this call uses the same nameReader.
        putItemCount putitemcount = this.nameReader;
        String value;
        boolean present;
        tobytes.beginObject();
        while (tobytes.hasNext()) {
            // The index decides the branch, and any index with no case label goes to default.
            int index = putitemcount.getEciByKey(tobytes);
            // Checked before the switch so each branch knows whether to read a value or to leave
            // the null token for nextNull after the switch.
            if (tobytes.peek() != JsonToken.NULL) {
                present = true;
            } else {
                present = false;
            }
            switch (index) {
                // Every case follows one pattern. A null token clears the field and breaks out to
                // the shared nextNull. Any other token is read and the loop continues, which skips
                // nextNull.
                case 6:
                    if (!present) {
                        psd2LoginModel.responseType = null;
                        break;
                    } else {
                        // A boolean is turned into text, so true is stored as "true"; every other
                        // token type goes to nextString.
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.responseType = value;
                        continue;
                    }
                case 12:
                    if (!present) {
                        psd2LoginModel.state = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.state = value;
                        continue;
                    }
                case 23:
                    if (!present) {
                        psd2LoginModel.clientId = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.clientId = value;
                        continue;
                    }
                case 25:
                    if (!present) {
                        psd2LoginModel.type = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.type = value;
                        continue;
                    }
                case 32:
                    if (!present) {
                        psd2LoginModel.id = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.id = value;
                        continue;
                    }
                case 45:
                    if (!present) {
                        psd2LoginModel.url = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.url = value;
                        continue;
                    }
                case 54:
                    if (!present) {
                        psd2LoginModel.scope = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.scope = value;
                        continue;
                    }
                case 59:
                    if (!present) {
                        psd2LoginModel.redirectUri = null;
                        break;
                    } else {
                        if (tobytes.peek() != JsonToken.BOOLEAN) {
                            value = tobytes.nextString();
                        } else {
                            value = Boolean.toString(tobytes.nextBoolean());
                        }
                        psd2LoginModel.redirectUri = value;
                        continue;
                    }
                default:
                    // Unknown field: skip its value.
                    tobytes.skipValue();
                    continue;
            }
            // Known field holding JSON null: consume the null token.
            tobytes.nextNull();
        }
        // Reached only after hasNext reports no more members, by which point each member's value
        // has been consumed by a read, skipValue or nextNull.
        tobytes.endObject();
        return psd2LoginModel;
    }
}
