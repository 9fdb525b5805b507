/*
 * Lazily builds and caches four compiled Status objects and one string, all from a fixed path, a
 * segment array and a suffix array. Each Status getter builds its text with a getByteArray helper,
 * compiles it through the stored getScopeUri and keeps the first result, published under the
 * object lock. getFullUrl caches its string pieces in baseUrl and fullUrl.
 */
package o;

import hooks.android.StringTable;

public class hasColumn {
    private Status characterSetStatus;
    private Status quaternaryStatus;
    private Status valueStatus;
    private Status valuesStatus;
    public final String getCharacterSetECIByValue;
    public final String[] valueOf;
    public final getScopeUri getCharacterSetECIByName;
    private final String[] suffixes;
    public volatile String baseUrl = null;
    private volatile String fullUrl = null;
    public Status defaultStatus = null;
    public volatile String values = null;

    public hasColumn(getScopeUri scopeUri, String path, String[] segments, String[] suffixes) {
        this.getCharacterSetECIByName = scopeUri;
        this.getCharacterSetECIByValue = path;
        this.valueOf = segments;
        this.suffixes = suffixes;
    }

    public final Status valueOf() {
        // Compiling runs outside the lock, so two threads may both compile. The synchronized check
        // keeps only the first result, and a thread whose result was not kept calls valueOf() on
        // that discarded copy.
        if (this.valueStatus == null) {
            Status status = this.getCharacterSetECIByName.compile(getByteArray.buildPrefixed(StringTable.get(25022), this.getCharacterSetECIByValue, this.valueOf));
            synchronized (this) {
                if (this.valueStatus == null) {
                    this.valueStatus = status;
                }
            }
            if (this.valueStatus != status) {
                status.valueOf();
            }
        }
        return this.valueStatus;
    }

    public final Status getCharacterSetECIByName() {
        // Same pattern as valueOf(), with a different table prefix for the text.
        if (this.characterSetStatus == null) {
            Status status = this.getCharacterSetECIByName.compile(getByteArray.buildPrefixed(StringTable.get(25021), this.getCharacterSetECIByValue, this.valueOf));
            synchronized (this) {
                if (this.characterSetStatus == null) {
                    this.characterSetStatus = status;
                }
            }
            if (this.characterSetStatus != status) {
                status.valueOf();
            }
        }
        return this.characterSetStatus;
    }

    public final Status values() {
        if (this.valuesStatus == null) {
            // Built from the path and the suffixes only, unlike the two prefixed statements, which
            // use the segments.
            Status status = this.getCharacterSetECIByName.compile(getByteArray.values(this.getCharacterSetECIByValue, this.suffixes));
            synchronized (this) {
                if (this.valuesStatus == null) {
                    this.valuesStatus = status;
                }
            }
            if (this.valuesStatus != status) {
                status.valueOf();
            }
        }
        return this.valuesStatus;
    }

    public final Status getQuaternaryStatus() {
        if (this.quaternaryStatus == null) {
            // The only statement built from the path, the segments and the suffixes together.
            Status status = this.getCharacterSetECIByName.compile(getByteArray.getCharacterSetECIByName(this.getCharacterSetECIByValue, this.valueOf, this.suffixes));
            synchronized (this) {
                if (this.quaternaryStatus == null) {
                    this.quaternaryStatus = status;
                }
            }
            if (this.quaternaryStatus != status) {
                status.valueOf();
            }
        }
        return this.quaternaryStatus;
    }

    public final String getFullUrl() {
        // Built once and then cached; baseUrl is reused if already set, and otherwise it is built
        // from the path and segments with the false flag.
        if (this.fullUrl == null) {
            if (this.baseUrl == null) {
                this.baseUrl = getByteArray.buildQuery(this.getCharacterSetECIByValue, StringTable.get(25019), this.valueOf, false);
            }
            StringBuilder sb = new StringBuilder(this.baseUrl);
            // The separator and the suffix columns are appended after the base part, so fullUrl
            // always begins with baseUrl.
            sb.append(StringTable.get(25020));
            getByteArray.appendColumns(sb, StringTable.get(25019), this.suffixes);
            this.fullUrl = sb.toString();
        }
        return this.fullUrl;
    }
}
