/*
 * Decides whether a host name is covered by an X509 certificate, and throws SSLException when it
 * is not. verify walks the subject principal's distinguished name one character at a time. It uses
 * the parser object's shared cursor fields (pos, beg, end, cur) and its char buffer, which is
 * rewritten in place, and collects the values of one attribute type. It then adds the string
 * entries that getSubjectAltNames pulls from the certificate's alternative names. The first
 * collected value and every non-null alternative name are lowercased and tried in turn against the
 * trimmed, lowercased host, stopping at the first match. countDots, the sorted label table and the
 * host pattern decide when a name must equal the host exactly and when a one-label prefix match is
 * allowed.
 */
package o;

import android.util.Log;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import hooks.android.StringTable;

/**
 * Checks a host name against the names found in a server certificate.
 */
public final class CertificateHostnameVerifier {

    /**
     * Returns the string values of the alternative-name entries tagged 2, in iteration order, or
     * null rather than an empty array when there are none, which is the case verify's null check
     * expects.
     */
    private static String[] getSubjectAltNames(X509Certificate certificate) {
        Collection<List<?>> asn1 = null;
        Collection<String> subjectAltNames = new LinkedList<>();
        try {
            asn1 = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            // A parse failure is only logged; asn1 stays null, so the method returns null and
            // verify is left with the distinguished-name values alone.
            Log.e(StringTable.getString(30683) + StringTable.getString(30684),
                    StringTable.getString(30685), e);
        }
        // getSubjectAlternativeNames returns null when the certificate has no alternative-name
        // extension, and this check covers that case too.
        if (asn1 != null) {
            for (List<?> entry : asn1) {
                // entries tagged 2 carry a string name
                if (((Integer) entry.get(0)).intValue() == 2) {
                    // Entries with any other tag are skipped, and for a tag-2 entry only element 1
                    // is read, cast directly to String.
                    subjectAltNames.add((String) entry.get(1));
                }
            }
        }
        if (!subjectAltNames.isEmpty()) {
            String[] subjectAltArray = new String[subjectAltNames.size()];
            subjectAltNames.toArray(subjectAltArray);
            return subjectAltArray;
        } else {
            return null;
        }
    }

    /**
     * Returns normally only when some certificate name matches host; a malformed distinguished
     * name surfaces as IllegalStateException, not SSLException.
     */
    public static final void verify(String host, X509Certificate cert) throws SSLException {
        String[] cns;
        CrashlyticsControllerSessionPartFileFilter dn = new CrashlyticsControllerSessionPartFileFilter(cert.getSubjectX500Principal());
        // Resets the cursors: pos is the read index, beg and end bound the value being built in
        // chars, and cur marks where a trailing run of spaces began.
        dn.pos = dn.beg = dn.end = dn.cur = 0;
        // Unescaped values are written back into this same array at end, which never passes pos,
        // so characters not yet read are never overwritten.
        dn.chars = dn.text.toCharArray();
        // Starts as the immutable empty list and is replaced by an ArrayList on the first match
        // below, since adding to the empty list would throw.
        List<String> cnList = Collections.emptyList();
        String attrType = dn.nextAttributeType();
        // With no first attribute type no values are collected, and only alternative names can
        // match.
        if (attrType != null) {
            while (dn.pos < dn.length) {
                String attrValue;
                switch (dn.chars[dn.pos]) {
                    // Quoted value: characters between the quotes are copied down, with escapes
                    // resolved by readEscapedChar, and spaces after the closing quote are skipped;
                    // reaching the end without a closing quote throws.
                    case '\"':
                        dn.pos++;
                        dn.beg = dn.pos;
                        dn.end = dn.pos;
                        quoted:
                        while (true) {
                            if (dn.pos == dn.length) {
                                throw new IllegalStateException(StringTable.getString(30686) + dn.text);
                            }
                            switch (dn.chars[dn.pos]) {
                                case '\"':
                                    ++dn.pos;
                                    while (dn.pos < dn.length &&
                                            dn.chars[dn.pos] == ' ') {
                                        ++dn.pos;
                                    }
                                    attrValue = new String(dn.chars, dn.beg, dn.end - dn.beg);
                                    break quoted;
                                case '\\':
                                    dn.chars[dn.end] = dn.readEscapedChar();
                                    break;
                                default:
                                    dn.chars[dn.end] = dn.chars[dn.pos];
                                    break;
                            }
                            dn.pos++;
                            dn.end++;
                        }
                        break;
                    case '#':
                        // Requires pos + 4 < length, that is, the '#' plus at least four more
                        // characters.
                        if (dn.pos + 4 >= dn.length) {
                            throw new IllegalStateException(StringTable.getString(30686) + dn.text);
                        }
                        dn.beg = dn.pos;
                        dn.pos++;
                        hexLoop:
                        do {
                            if (dn.pos == dn.length) {
                                dn.end = dn.pos;
                                break;
                            } else {
                                switch (dn.chars[dn.pos]) {
                                    case '+':
                                    case ',':
                                    case ';':
                                        dn.end = dn.pos;
                                        break hexLoop;
                                    case ' ':
                                        dn.end = dn.pos;
                                        dn.pos++;
                                        while (dn.pos < dn.length &&
                                                dn.chars[dn.pos] == ' ') {
                                            ++dn.pos;
                                        }
                                        break hexLoop;
                                    case 'A':
                                    case 'B':
                                    case 'C':
                                    case 'D':
                                    case 'E':
                                    case 'F':
                                        //-- convert hexadecimal characters to lower case letters
                                        dn.chars[dn.pos] = (char) (dn.chars[dn.pos] + 0x20);
                                    // Lowercased letters fall through here so they advance pos
                                    // like any other character.
                                    default:
                                        dn.pos++;
                                        break;
                                }
                            }
                        } while (true);
                        int hexLength = dn.end - dn.beg;
                        // The length counts the '#', so it must be odd and at least 5: '#04AB'
                        // gives 5 and two bytes, while '#04A' gives 4 and throws.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException(StringTable.getString(30686) + dn.text);
                        }
                        byte[] hexBytes = new byte[hexLength / 2];
                        for (int i = 0, p = dn.beg + 1; i < hexBytes.length; i++, p += 2) {
                            hexBytes[i] = (byte) dn.parseHexByte(p);
                        }
                        // The value kept is the text from '#' through the last hex digit, with
                        // letters already lowercased.
                        attrValue = new String(dn.chars, dn.beg, hexLength);
                        break;
                    // A separator right after the type means an empty value; pos stays on the
                    // separator so the check after the switch consumes it.
                    case '+':
                    case ',':
                    case ';':
                        attrValue = StringTable.getString(30687);
                        break;
                    // Unquoted value: characters and resolved escapes are copied down until a
                    // separator or the end is reached.
                    default:
                        dn.beg = dn.pos;
                        dn.end = dn.pos;
                        plainLoop:
                        do {
                            if (dn.pos >= dn.length) {
                                attrValue = new String(dn.chars, dn.beg, dn.end - dn.beg);
                                break;
                            } else {
                                switch (dn.chars[dn.pos]) {
                                    case '+':
                                    case ',':
                                    case ';':
                                        attrValue = new String(dn.chars, dn.beg, dn.end - dn.beg);
                                        break plainLoop;
                                    case '\\':
                                        dn.chars[dn.end++] = dn.readEscapedChar();
                                        dn.pos++;
                                        break;
                                    case ' ':
                                        // cur records where this run of spaces starts in the
                                        // output, so the run can be cut off if only a separator or
                                        // the end follows it.
                                        dn.cur = dn.end;
                                        dn.pos++;
                                        dn.chars[dn.end++] = ' ';
                                        while (dn.pos < dn.length &&
                                                dn.chars[dn.pos] == ' ') {
                                            dn.chars[dn.end++] = ' ';
                                            dn.pos++;
                                        }
                                        // Example: for 'ab  ,' the run starts at output index 2
                                        // and a separator follows, so the value is 'ab'; for 'a b'
                                        // the space is kept because 'b' follows.
                                        if (dn.pos == dn.length ||
                                                dn.chars[dn.pos] == ',' ||
                                                dn.chars[dn.pos] == '+' ||
                                                dn.chars[dn.pos] == ';') {
                                            //-- back up to the last SPACE
                                            attrValue = new String(dn.chars, dn.beg, dn.cur - dn.beg);
                                            break plainLoop;
                                        }
                                        break;
                                    default:
                                        dn.chars[dn.end++] = dn.chars[dn.pos];
                                        dn.pos++;
                                        break;
                                }
                            }
                        } while (true);
                        break;
                }
                // Only values whose attribute type equals the table string, ignoring case, are
                // kept, in the order they appear.
                if (StringTable.getString(30688).equalsIgnoreCase(attrType)) {
                    if (cnList.isEmpty()) {
                        cnList = new ArrayList<>();
                    }
                    cnList.add(attrValue);
                }
                // After each value the next character must be ',', ';' or '+', which is consumed,
                // and another attribute type must follow; anything else throws, and reaching
                // length ends the loop.
                if (dn.pos < dn.length) {
                    switch (dn.chars[dn.pos]) {
                        case ',':
                        case ';':
                        case '+':
                            dn.pos++;
                            break;
                        default:
                            throw new IllegalStateException(StringTable.getString(30689) + dn.text);
                    }
                    attrType = dn.nextAttributeType();
                    if (attrType == null) { // unexpected end of DN
                        throw new IllegalStateException(StringTable.getString(30689) + dn.text);
                    }
                }
            }
        }
        // An empty list becomes null rather than an empty array, matching what getSubjectAltNames
        // returns.
        if (!cnList.isEmpty()) {
            cns = new String[cnList.size()];
            cnList.toArray(cns);
        } else {
            cns = null;
        }
        String[] subjectAlts = getSubjectAltNames(cert);
        Arrays.toString(cns);
        Arrays.toString(subjectAlts);
        Collection<String> names = new LinkedList<>();
        // Only the first collected attribute value is tried, and it is tried before the
        // alternative names.
        if (cns != null && cns.length > 0 && cns[0] != null) {
            names.add(cns[0]);
        }
        if (subjectAlts != null) {
            for (String subjectAlt : subjectAlts) {
                if (subjectAlt != null) {
                    names.add(subjectAlt);
                }
            }
        }
        // With no candidate names at all, verification fails at once.
        if (names.isEmpty()) {
            String msg = StringTable.getString(30695) + host + StringTable.getString(30696);
            throw new SSLException(msg);
        } else {
            // buf gathers each name tried, wrapped between a table string and '>' and separated by
            // another table string, for the failure message.
            StringBuffer buf = new StringBuffer();
            boolean match;
            // Locale.ENGLISH keeps case folding independent of the device locale; each name is
            // lowercased the same way inside the loop.
            String hostName = host.trim().toLowerCase(Locale.ENGLISH);
            match = false;
            for (Iterator<String> it = names.iterator(); it
                    .hasNext(); ) {

                String cn = (it.next()).toLowerCase(Locale.ENGLISH);
                buf.append(StringTable.getString(30690));
                buf.append(cn);
                buf.append('>');
                if (it.hasNext()) {
                    buf.append(StringTable.getString(30691));
                }
                // Stays true unless the name's label is found in EXACT_MATCH_LABELS, in which case
                // the host-pattern and suffix steps below are skipped.
                boolean schemeSpecificPartEntailed = true;
                // A name that lacks the table prefix, or has no '.' at index 2 or later, must
                // equal the host exactly.
                if (!cn.startsWith(StringTable.getString(30692))
                        || cn.indexOf('.', 2) == -1) {
                    match = hostName.equals(cn);
                } else {
                    int len = cn.length();
                    // Lengths 7 to 9 with '.' third from the end leave a label of two to four
                    // characters starting at index 2; for example, a length-8 name yields the
                    // characters at indexes 2 to 4, which are looked up in the sorted table.
                    if (len >= 7 && len <= 9 &&
                            cn.charAt(len - 3) == '.') {
                        int i = Arrays.binarySearch(EXACT_MATCH_LABELS, cn.substring(2, len - 3));
                        if (i >= 0) {
                            schemeSpecificPartEntailed = false;
                            match = hostName.equals(cn);
                        }
                    }
                    if (schemeSpecificPartEntailed) {
                        // The pattern is matched against host as passed in, not against the
                        // trimmed, lowercased copy.
                        if (EXACT_MATCH_HOST_PATTERN.matcher(host).matches()) {
                            match = hostName.equals(cn);
                        } else {
                            // The host must end with the name minus its first character and must
                            // have the same number of dots, so the first character stands for
                            // exactly one dot-free label: for a name whose rest is '.b.c', host
                            // 'a.b.c' matches (2 dots each) but 'x.a.b.c' does not (3 against 2).
                            match = hostName.endsWith(cn.substring(1));
                            if (match) {
                                int hostAtomCount = countDots(hostName);
                                int dnAtomCount = countDots(cn);
                                match = hostAtomCount == dnAtomCount;
                            }
                        }
                    }
                }
                // The first matching name ends the search, so later names are not added to buf.
                if (match) {
                    break;
                }
            }
            // match holds only the result for the last name tried, so here it is true only when
            // the loop broke on a match.
            if (!match) {
                throw new SSLException(StringTable.getString(30693) +
                        host + StringTable.getString(30694) + buf);
            }
        }
    }

    /**
     * Counts '.' characters; verify compares the counts so that a prefix match covers exactly one
     * label of the host.
     */
    private static int countDots(String value) {
        int count = 0;
        for (int n = 0; n < value.length(); n++) {
            if (value.charAt(n) == '.') {
                count++;
            }
        }
        return count;
    }

    /**
     * Hosts matching this pattern are compared exactly, without wildcards.
     */
    private static final Pattern EXACT_MATCH_HOST_PATTERN = Pattern.compile(
            StringTable.getString(30668));

    /**
     * Labels for which a wildcard name must match the host exactly; kept sorted for binary search.
     */
    private static final String[] EXACT_MATCH_LABELS = new String[]{
            StringTable.getString(30669),
            StringTable.getString(30670),
            StringTable.getString(30671),
            StringTable.getString(30672),
            StringTable.getString(30673),
            StringTable.getString(30674),
            StringTable.getString(30675),
            StringTable.getString(30676),
            StringTable.getString(30677),
            StringTable.getString(30678),
            StringTable.getString(30679),
            StringTable.getString(30680),
            StringTable.getString(30681),
            StringTable.getString(30682),
    };

    static {
        // binarySearch in verify needs a sorted array; this block runs after the array initializer
        // because static initializers run in textual order.
        Arrays.sort(EXACT_MATCH_LABELS);
    }

}
