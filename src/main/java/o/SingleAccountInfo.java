package o;

import com.google.gson.stream.JsonToken;
import com.obdator.engine.common.license.f;

/**
 * Reads and writes f.f_2 as a JSON object. Keep the write number and the read index of each field
 * paired. a uses 15/60, b 30/9, c 32/56, d 57/42, e 63/55, f 25/7, g 18/61, h 37/62, i 35/28.
 */
public final class SingleAccountInfo extends putRating implements SessionMetadataCollector {
    private LevelStartEvent baseAdapter;
    private putItemCount fieldNameAdapter;
    private StartCheckoutEvent elementAdapter;

    public SingleAccountInfo(LevelStartEvent levelStartEvent, putItemCount putitemcount, StartCheckoutEvent eventbasestate) {
        this.baseAdapter = levelStartEvent;
        this.fieldNameAdapter = putitemcount;
        this.elementAdapter = eventbasestate;
    }

    public final void values(SessionEventTransform sessionEventTransform, Object obj) {
        // A null object becomes a JSON null with nothing else written.
        if (obj == null) {
            sessionEventTransform.nullValue();
            return;
        }
        f.f_2 ratingReceivedEvent = (f.f_2) obj;
        // Every field write must stay between this call and the values() call at the end.
        sessionEventTransform.getCharacterSetECIByName();
        if (ratingReceivedEvent != ratingReceivedEvent.a) {
            // elementAdapter emits the field key for the given number, and the value is written
            // right after it.
            elementAdapter.valueOf(sessionEventTransform, 15);
            sessionEventTransform.valueOf(ratingReceivedEvent.a);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.b) {
            elementAdapter.valueOf(sessionEventTransform, 30);
            sessionEventTransform.valueOf(ratingReceivedEvent.b);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.c) {
            elementAdapter.valueOf(sessionEventTransform, 32);
            sessionEventTransform.valueOf(ratingReceivedEvent.c);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.d) {
            elementAdapter.valueOf(sessionEventTransform, 57);
            sessionEventTransform.valueOf(ratingReceivedEvent.d);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.e) {
            elementAdapter.valueOf(sessionEventTransform, 63);
            sessionEventTransform.valueOf(ratingReceivedEvent.e);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.f) {
            elementAdapter.valueOf(sessionEventTransform, 25);
            sessionEventTransform.valueOf(ratingReceivedEvent.f);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.g) {
            elementAdapter.valueOf(sessionEventTransform, 18);
            sessionEventTransform.valueOf(ratingReceivedEvent.g);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.h) {
            elementAdapter.valueOf(sessionEventTransform, 37);
            sessionEventTransform.valueOf(ratingReceivedEvent.h);
        }
        if (ratingReceivedEvent != ratingReceivedEvent.i) {
            elementAdapter.valueOf(sessionEventTransform, 35);
            sessionEventTransform.valueOf(ratingReceivedEvent.i);
        }
        sessionEventTransform.values();
    }

    public final Object valueOf(toBytes totalbytes) {
        boolean z;
        // A top-level null is consumed by the same call that skips unknown field values, and null
        // is returned.
        if (totalbytes.MediaBrowserCompatMediaItem() == JsonToken.NULL) {
            totalbytes.onReceiveResult();
            return null;
        }
        // Fields that are absent from the JSON keep the values a fresh f_2 starts with.
        f.f_2 ratingReceivedEvent = new f.f_2();
        putItemCount putitemcount = this.fieldNameAdapter;
        totalbytes.beginObject();
        while (totalbytes.write()) {
            // fieldNameAdapter maps the incoming field name to the numeric index that is tested
            // below.
            int fieldIndex = putitemcount.readFieldIndex(totalbytes);
            // z is false only when the field's value is a JSON null.
            if (totalbytes.MediaBrowserCompatMediaItem() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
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
                                                // IconCompatParcelizer. After a successful read,
                                                // continue skips the call at the end of the loop.
                                                ratingReceivedEvent.a = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                                continue;
                                            } else {
                                                // A null value sets the field to null and leaves the
                                                // switch. The null token itself is still unread at
                                                // this point.
                                                ratingReceivedEvent.a = null;
                                                break;
                                            }
                                        case 61:
                                            if (z) {
                                                ratingReceivedEvent.g = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                                continue;
                                            } else {
                                                ratingReceivedEvent.g = null;
                                                break;
                                            }
                                        case 62:
                                            if (z) {
                                                ratingReceivedEvent.h = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                                continue;
                                            } else {
                                                ratingReceivedEvent.h = null;
                                                break;
                                            }
                                        // An unknown field has its value skipped and goes straight
                                        // to the next name, so it never reaches the call below.
                                        default:
                                            totalbytes.onReceiveResult();
                                            continue;
                                    }
                                } else {
                                    if (z) {
                                        ratingReceivedEvent.c = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                        continue;
                                    } else {
                                        ratingReceivedEvent.c = null;
                                    }
                                }
                            } else {
                                if (z) {
                                    ratingReceivedEvent.e = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                    continue;
                                } else {
                                    ratingReceivedEvent.e = null;
                                }
                            }
                        } else {
                            if (z) {
                                ratingReceivedEvent.d = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                                continue;
                            } else {
                                ratingReceivedEvent.d = null;
                            }
                        }
                    } else {
                        if (z) {
                            ratingReceivedEvent.i = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                            continue;
                        } else {
                            ratingReceivedEvent.i = null;
                        }
                    }
                } else {
                    if (z) {
                        ratingReceivedEvent.b = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                        continue;
                    } else {
                        ratingReceivedEvent.b = null;
                    }
                }
            } else {
                if (z) {
                    ratingReceivedEvent.f = totalbytes.MediaBrowserCompatMediaItem() != JsonToken.BOOLEAN ? totalbytes.IconCompatParcelizer() : Boolean.toString(totalbytes.RemoteActionCompatParcelizer());
                    continue;
                } else {
                    ratingReceivedEvent.f = null;
                }
            }
            // This is reached only for a field with a null value. It must consume that null token,
            // or the next name read would fail.
            totalbytes.MediaBrowserCompatItemReceiver();
        }
        totalbytes.endObject();
        return ratingReceivedEvent;
    }
}
