/*
 * Parses ASN.1 BER-encoded elements, one per readElement call, returning null at end of stream.
 * Each call reads the identifier byte, plus extra bytes for high tag numbers via readTagNumber,
 * then the length via readLength, and picks an element class from the class bits, the constructed
 * flag and the tag number. Constructed universal content is parsed into children by readAll
 * through a nested DerReader; primitive universal content goes to createFromTag.
 */
package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityIoException;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import hooks.android.StringTable;

public final class DerReader extends ManifestUnityVersionProvider
{
    /**
     * Long-form lengths at or above this are rejected by readLength; short-form lengths of 0 to
     * 127 are not checked against it.
     */
    private final int limit;
    /**
     * When true, a constructed tag 16 is returned as ReportUploader over its raw content bytes
     * instead of being parsed into children.
     */
    private final boolean alternate;

    /**
     * The limit for a stream: uploadReports' own valueOf, the remaining bytes of a
     * ByteArrayInputStream, or Integer.MAX_VALUE for any other stream.
     */
    static int availableLength(InputStream is) throws IOException {
        if (is instanceof uploadReports)
            return ((uploadReports)is).valueOf();

        if (is instanceof ByteArrayInputStream)
            return ((ByteArrayInputStream)is).available();

        return Integer.MAX_VALUE;
    }

    private DerReader(InputStream is) throws IOException {
        this(is, availableLength(is));
    }

    public DerReader(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), bytes.length);
    }

    public DerReader(byte[] bytes, byte alternate) {
        this(new ByteArrayInputStream(bytes), bytes.length, true);
    }

    private DerReader(InputStream is, int limit) {
        this(is, limit, false);
    }

    private DerReader(InputStream is, int limit, boolean alternate) {
        super(is);
        this.limit = limit;
        this.alternate = alternate;
    }

    private static ElementList readAll(findReports objParser)
        throws IOException
    {
        DerReader sp = new DerReader(objParser);
        ElementList ev = new ElementList();

        // Reads child elements until readElement returns null at the end of the content, keeping
        // their order.
        for (;;) {
            processBinaryImages o = sp.readElement();
            if (o == null)
                break;
            ev.elements.addElement(o);
        }

        return ev;
    }

    public final processBinaryImages readElement() throws IOException {
        int tag = read();
        // read() gives -1 at end of stream, which yields null; a zero identifier byte is rejected.
        if (tag <= 0) {
            if (tag == 0)
                throw new IOException(StringTable.get(12317));
            return null;
        }

        int tagNo = readTagNumber(this, tag);

        // constructed flag
        boolean isConstructed = (tag & 0x20) != 0;

        int length = readLength(this, limit);

        if (length < 0) // indefinite length method
        {
            // Indefinite length is accepted only for constructed encodings; the content is then
            // read through ReportType and getReturnCode with the same limit.
            if (!isConstructed) {
                throw new IOException(StringTable.get(12319));
            }

            ReportType sp = new ReportType(this, limit);
            getReturnCode ev = new getReturnCode(sp, limit);

            // application class
            if ((tag & 0x40) != 0) {
                return new ReportUploaderAlwaysSendCheck(tagNo, ev).load();
            // context-specific class
            } else if ((tag & 0x80) != 0) {
                return new valueOrNull(true,
                        tagNo, ev).load();
            }

            // Universal indefinite-length tags other than 4, 8, 16 and 17 are rejected.
            switch (tagNo) {
                case 4:
                    return new jsonToUserData(ev).load();
                case 8:
                    return new binaryImagesJsonFromBinaryLibsFile(ev).load();
                case 16:
                    return new readUserData(ev).openStream();
                case 17:
                    return new getUserDataFileForSession(ev).load();
                default:
                    throw new IOException(StringTable.get(12318));
            }
        } else {
            boolean isParsed = isConstructed;
            try
            {
                // The decoded length is passed to findReports; constructed universal content is
                // parsed into children, while other content is taken as bytes.
                findReports objParser = new findReports(this, length);
                // With both class bits set, 0x40 is tested first, so such a tag is handled as
                // application class.
                if ((tag & 0x40) != 0) {
                    return new writeUserData(isParsed,
                        tagNo, objParser.getCharacterSetECIByName());
                } else if ((tag & 0x80) != 0) {
                    return new getReturnCode(objParser)
                        .getCharacterSetECIByName(isParsed, tagNo);
                } else if (isParsed) {
                    switch (tagNo) {
                        case 4:
                            return new userDataToJson(
                                readAll(objParser).elements);
                        case 8:
                            return new DerExternal(
                                readAll(objParser));
                        case 16:
                            if (this.alternate) {
                                return new ReportUploader(objParser
                                        .getCharacterSetECIByName());
                            }
                            return metadataJsonFromDirectory
                                .createSequence(readAll(objParser));
                        case 17:
                            return metadataJsonFromDirectory
                                .values(readAll(objParser));
                        default:
                            return new RemoveRepeatsStrategy(true,
                                tagNo, objParser.getCharacterSetECIByName());
                    }
                } else {
                    return createFromTag(tagNo, objParser.getCharacterSetECIByName());
                }
            }
            catch (IllegalArgumentException e) {
                // IllegalArgumentException from building an element is rethrown as
                // UtilityIoException with the cause kept.
                throw new UtilityIoException(StringTable.get(12320), e);
            }
        }
    }

    static int readTagNumber(InputStream is, int tag)
        throws IOException
    {
        // The low five bits hold the tag number; 0x1f selects the multi-byte form, where each
        // following byte adds 7 bits, most significant first, while its high bit is set. For 0x1f
        // 0x81 0x02 the loop takes 1 and shifts to 128, then the last byte adds 2, giving 130.
        int tagNo = tag & 0x1f;

        if (tagNo == 0x1f)
        {
            int b = is.read();
            if ((b & 0x7f) == 0) // Note: -1 will pass
            {
                throw new IOException(StringTable.get(12316));
            }

            tagNo = 0;

            while (b >= 0 && ((b & 0x80) != 0))
            {
                tagNo |= (b & 0x7f);
                tagNo <<= 7;
                b = is.read();
            }

            if (b < 0)
            {
                throw new EOFException(StringTable.get(12315));
            }

            tagNo |= (b & 0x7f);
        }

        return tagNo;
    }

    static int readLength(InputStream is, int limit)
        throws IOException
    {
        // Bytes 0 to 127 are the length itself and 0x80 returns -1 for indefinite length;
        // otherwise the low 7 bits count the big-endian length bytes that follow, at most 4, so
        // 0x82 0x01 0x00 gives 256.
        int length = is.read();
        if (length < 0)
        {
            throw new EOFException(StringTable.get(12314));
        }

        if (length == 0x80) // indefinite length method
            return -1;

        if (length > 127)
        {
            int size = length & 0x7f;

            // Note: The invalid long form "0xff" will be caught here
            if (size > 4)
            {
                throw new IOException(StringTable.get(12313) + size);
            }

            length = 0;
            for (int i = 0; i < size; i++)
            {
                int next = is.read();

                if (next < 0)
                {
                    throw new EOFException(StringTable.get(12310));
                }

                length = (length << 8) + next;
            }

            // Four length bytes with the top bit set overflow int to a negative value and are
            // rejected here.
            if (length < 0)
            {
                throw new IOException(StringTable.get(12312));
            }

            if (length >= limit)
            {
                throw new IOException(StringTable.get(12311));
            }
        }
        return length;
    }

    /**
     * Maps universal primitive tag numbers to element classes; tag 5 returns the shared
     * PinningInfoProvider.valueOf and ignores the bytes, and unlisted tags become a
     * RemoveRepeatsStrategy flagged false.
     */
    static processBinaryImages createFromTag(int tag, byte[] bytes) {
        switch (tag) {
            case 1:
                return new MetaDataStore1(bytes);
            case 2:
                return new EncodedInteger(bytes);
            case 3:
                return writeKeyData.getCharacterSetECIByName(bytes);
            case 4:
                return new ProcMapEntryParser(bytes);
            case 5:
                return PinningInfoProvider.valueOf;
            case 6:
                return new PreferenceManager(bytes);
            case 10:
                return new getTimestamp(bytes);
            case 12:
                return new QueueFileLogStoreLogBytes(bytes);
            case 18:
                return new NativeSessionReport(bytes);
            case 19:
                return new parse(bytes);
            case 20:
                return new openLogFile(bytes);
            case 22:
                return new filter(bytes);
            case 23:
                return new setResponseContent(bytes);
            case 24:
                return new getFromNtfctn(bytes);
            case 26:
                return new trimRepeats(bytes);
            case 27:
                return new minidumpFromFile(bytes);
            case 28:
                return new Report(bytes);
            case 30:
                return new MiddleOutFallbackStrategy(bytes);
            default:
                return new RemoveRepeatsStrategy(false, tag, bytes);
        }
    }
}
