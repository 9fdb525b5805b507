/*
 * Streams ApiModels.RequestParams through nine fields in each direction, with one adapter per
 * direction. values writes each field as a name emitted by elementAdapter from its write number,
 * followed by the value. valueOf reads each name through fieldNameAdapter, which yields a read
 * index, and a chain of index comparisons picks the field to fill. The adapters come from the
 * constructor and are the only state the two methods share, so one instance can serve any number
 * of objects.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.obdator.engine.common.license.ApiModels;

/**
 * Reads and writes ApiModels.RequestParams as a JSON object. Keep the write number and the read index of each field
 * paired. a uses 15/60, b 30/9, c 32/56, d 57/42, e 63/55, f 25/7, g 18/61, h 37/62, i 35/28.
 */
public final class SingleAccountInfo extends putRating implements SessionMetadataCollector {
    private LevelStartEvent baseAdapter;
    /**
     * Turns the property name at the reader's position into the integer index that valueOf
     * branches on; the index, not the name text, selects the field.
     */
    private putItemCount fieldNameAdapter;
    /**
     * Emits a property name given its write number; values passes one number per field.
     */
    private StartCheckoutEvent elementAdapter;

    public SingleAccountInfo(LevelStartEvent levelStartEvent, putItemCount putitemcount, StartCheckoutEvent eventbasestate) {
        this.baseAdapter = levelStartEvent;
        this.fieldNameAdapter = putitemcount;
        this.elementAdapter = eventbasestate;
    }

    public final void values(SessionEventTransform sessionEventTransform, Object obj) {
        // A null object becomes a JSON null with no beginObject or endObject around it.
        if (obj == null) {
            sessionEventTransform.nullValue();
            return;
        }
        ApiModels.RequestParams ratingReceivedEvent = (ApiModels.RequestParams) obj;
        // Every field write must stay between this call and the endObject() call at the end.
        sessionEventTransform.beginObject();
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.key) {
            // Name first, then value: each pair of calls makes one member of the object.
            elementAdapter.valueOf(sessionEventTransform, 15);
            sessionEventTransform.value(ratingReceivedEvent.key);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.alias) {
            elementAdapter.valueOf(sessionEventTransform, 30);
            sessionEventTransform.value(ratingReceivedEvent.alias);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.region) {
            elementAdapter.valueOf(sessionEventTransform, 32);
            sessionEventTransform.value(ratingReceivedEvent.region);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.country) {
            elementAdapter.valueOf(sessionEventTransform, 57);
            sessionEventTransform.value(ratingReceivedEvent.country);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.appVersion) {
            elementAdapter.valueOf(sessionEventTransform, 63);
            sessionEventTransform.value(ratingReceivedEvent.appVersion);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.platformVersion) {
            elementAdapter.valueOf(sessionEventTransform, 25);
            sessionEventTransform.value(ratingReceivedEvent.platformVersion);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.language) {
            elementAdapter.valueOf(sessionEventTransform, 18);
            sessionEventTransform.value(ratingReceivedEvent.language);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.packageId) {
            elementAdapter.valueOf(sessionEventTransform, 37);
            sessionEventTransform.value(ratingReceivedEvent.packageId);
        }
        if ((Object) ratingReceivedEvent != ratingReceivedEvent.customerKey) {
            elementAdapter.valueOf(sessionEventTransform, 35);
            sessionEventTransform.value(ratingReceivedEvent.customerKey);
        }
        sessionEventTransform.endObject();
    }

    public final Object valueOf(toBytes totalbytes) {
        boolean z;
        // A top-level JSON null is consumed with skipValue so the reader moves past it, and the
        // caller gets null instead of an object.
        if (totalbytes.peek() == JsonToken.NULL) {
            totalbytes.skipValue();
            return null;
        }
        // Fields that are absent from the JSON keep the values a fresh RequestParams starts with.
        ApiModels.RequestParams ratingReceivedEvent = new ApiModels.RequestParams();
        putItemCount putitemcount = this.fieldNameAdapter;
        totalbytes.beginObject();
        while (totalbytes.hasNext()) {
            // The loop relies on this call having consumed the property name, so the next peek
            // sees the member's value.
            int fieldIndex = putitemcount.getEciByKey(totalbytes);
            // z tells each known field whether to read text or to take the null path that ends at
            // nextNull.
            if (totalbytes.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // Indexes are tested in ascending order: 7 platformVersion, 9 alias, 28 customerKey,
            // 42 country, 55 appVersion, 56 region, and 60 to 62 in the switch.
            if (fieldIndex != 7) {
                if (fieldIndex != 9) {
                    if (fieldIndex != 28) {
                        if (fieldIndex != 42) {
                            if (fieldIndex != 55) {
                                if (fieldIndex != 56) {
                                    switch (fieldIndex) {
                                        case 60:
                                            if (z) {
                                                // A boolean token is stored as the text "true" or
                                                // "false". Any other token is read through
                                                // nextString. After a successful read,
                                                // continue skips the call at the end of the loop.
                                                ratingReceivedEvent.key = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                                continue;
                                            } else {
                                                // For a null value the field is set to null, and
                                                // break leaves only the switch, not the loop, so
                                                // control falls to nextNull below.
                                                ratingReceivedEvent.key = null;
                                                break;
                                            }
                                        case 61:
                                            if (z) {
                                                ratingReceivedEvent.language = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                                continue;
                                            } else {
                                                ratingReceivedEvent.language = null;
                                                break;
                                            }
                                        case 62:
                                            if (z) {
                                                ratingReceivedEvent.packageId = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                                continue;
                                            } else {
                                                ratingReceivedEvent.packageId = null;
                                                break;
                                            }
                                        default:
                                            // A name whose index matches no field, such as 8, has
                                            // its value dropped by skipValue and the loop moves on
                                            // to the next member.
                                            totalbytes.skipValue();
                                            continue;
                                    }
                                } else {
                                    if (z) {
                                        ratingReceivedEvent.region = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                        continue;
                                    } else {
                                        ratingReceivedEvent.region = null;
                                    }
                                }
                            } else {
                                if (z) {
                                    ratingReceivedEvent.appVersion = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                    continue;
                                } else {
                                    ratingReceivedEvent.appVersion = null;
                                }
                            }
                        } else {
                            if (z) {
                                ratingReceivedEvent.country = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                                continue;
                            } else {
                                ratingReceivedEvent.country = null;
                            }
                        }
                    } else {
                        if (z) {
                            ratingReceivedEvent.customerKey = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                            continue;
                        } else {
                            ratingReceivedEvent.customerKey = null;
                        }
                    }
                } else {
                    if (z) {
                        ratingReceivedEvent.alias = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                        continue;
                    } else {
                        ratingReceivedEvent.alias = null;
                    }
                }
            } else {
                if (z) {
                    ratingReceivedEvent.platformVersion = totalbytes.peek() != JsonToken.BOOLEAN ? totalbytes.nextString() : Boolean.toString(totalbytes.nextBoolean());
                    continue;
                } else {
                    ratingReceivedEvent.platformVersion = null;
                }
            }
            // Reached only on the null path of a known field, because every non-null read and
            // every skipped value ends in continue. It consumes the null token, which would
            // otherwise stay unread. Example: a member whose name maps to 61 with value null sets
            // language to null and then passes through here.
            totalbytes.nextNull();
        }
        totalbytes.endObject();
        return ratingReceivedEvent;
    }
}
