package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityIoException;

import java.io.IOException;
import java.io.InputStream;

import hooks.android.StringTable;

/**
 * Reads the elements of one constructed element's content, each in full, until that content ends.
 */
public class getReturnCode {
    private final InputStream in;
    private final int limit;

    public getReturnCode(InputStream in) throws IOException {
        this(in, DerReader.availableLength(in));
    }

    public getReturnCode(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    /**
     * The next element, or null at the end of the content. The same tag rules as
     * DerReader.readElement apply.
     */
    processBinaryImages readObject() throws IOException {
        int tag = in.read();
        if (tag == -1) {
            return null;
        }
        // no end-of-contents check while this element's tag and length are read
        set00Check(false);
        int tagNo = DerReader.readTagNumber(in, tag);
        boolean isConstructed = (tag & 0x20) != 0;
        int length = DerReader.readLength(in, limit);

        if (length < 0) {
            if (!isConstructed) {
                throw new IOException(StringTable.get(12319));
            }
            getReturnCode sp = new getReturnCode(new ReportType(in, limit), limit);
            if ((tag & 0x40) != 0) {
                return new ReportUploaderAlwaysSendCheck(tagNo, sp).load();
            } else if ((tag & 0x80) != 0) {
                return new valueOrNull(true, tagNo, sp).load();
            }
            switch (tagNo) {
                case 4:
                    return new jsonToUserData(sp).load();
                case 8:
                    return new binaryImagesJsonFromBinaryLibsFile(sp).load();
                case 16:
                    return new readUserData(sp).openStream();
                case 17:
                    return new getUserDataFileForSession(sp).load();
                default:
                    throw new IOException(StringTable.get(12318));
            }
        }

        findReports defIn = new findReports(in, length);
        if ((tag & 0x40) != 0) {
            return new writeUserData(isConstructed, tagNo, defIn.getCharacterSetECIByName());
        } else if ((tag & 0x80) != 0) {
            return new getReturnCode(defIn).getCharacterSetECIByName(isConstructed, tagNo);
        } else if (isConstructed) {
            switch (tagNo) {
                case 4:
                    return new jsonToUserData(new getReturnCode(defIn)).load();
                case 8:
                    return new DerExternal(new getReturnCode(defIn).valueOf());
                case 16:
                    return new QueueFileLogStore1(new getReturnCode(defIn)).openStream();
                case 17:
                    return new ByteStreamSupplier(new getReturnCode(defIn)).openStream();
                default:
                    return new RemoveRepeatsStrategy(true, tagNo, defIn.getCharacterSetECIByName());
            }
        } else if (tagNo == 4) {
            return new ProcMapEntry(defIn).createUpload();
        }
        try {
            return DerReader.createFromTag(tagNo, defIn.getCharacterSetECIByName());
        } catch (IllegalArgumentException e) {
            throw new UtilityIoException(StringTable.get(12320), e);
        }
    }

    /**
     * A context-tagged element: primitive content is an implicitly tagged octet string; one
     * constructed element is tagged explicitly, several are kept as an implicitly tagged sequence.
     */
    processBinaryImages getCharacterSetECIByName(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            return new QueueFileLogStore(false, tagNo,
                    new ProcMapEntryParser(((findReports) in).getCharacterSetECIByName()));
        }
        getOperatingSystemType vector = valueOf();
        // read from an indefinite-length encoding: written back in that form by readKeyData
        if (in instanceof ReportType) {
            return vector.valueOf.size() == 1
                    ? new readKeyData(true, tagNo, (NativeFileUtils) vector.valueOf.elementAt(0))
                    : new readKeyData(false, tagNo, metadataJsonFromDirectory.createSequence(vector));
        }
        if (vector.valueOf.size() == 1) {
            return new QueueFileLogStore(true, tagNo, (NativeFileUtils) vector.valueOf.elementAt(0));
        }
        return new QueueFileLogStore(false, tagNo, metadataJsonFromDirectory.createSequence(vector));
    }

    /**
     * Every remaining element, in stream order.
     */
    public getOperatingSystemType valueOf() throws IOException {
        getOperatingSystemType vector = new getOperatingSystemType();
        processBinaryImages element;
        while ((element = readObject()) != null) {
            vector.valueOf.addElement(element);
        }
        return vector;
    }

    private void set00Check(boolean enabled) {
        if (in instanceof ReportType) {
            ((ReportType) in).setEofOn00(enabled);
        }
    }
}
