/*
 * Opens an APK as a zip stream, copies the bytes of the first non-directory entry whose name
 * contains either of two table strings, and wraps them in a Cert. computeDigests then parses those
 * bytes as certificates and stores a lowercase hex digest on the Cert, after which the list goes
 * to saveCertificates keyed by the APK path. readInstalledCertificates serves installed packages:
 * it looks up the package's sourceDir through PackageManager and passes that path to
 * readCertificates.
 */
package com.obdator.engine.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import hooks.android.StringTable;

/**
 * Extract certificates from installed app APKs.
 */
final class CertReader {

    /**
     * Read certs from an APK file. If the file can't be opened or read, null is returned.
     */
    static ArrayList<Cert> readCertificates(String zipPath) {
        // An archive that opens but has no matching entry yields this list still empty, not null.
        ArrayList<Cert> certs = new ArrayList<Cert>();
        FileInputStream fin = null;
        ZipInputStream zin = null;
        try {
            fin = new FileInputStream(zipPath);
            zin = new ZipInputStream(fin);
            ZipEntry entry;
            // getNextEntry positions the stream at the data of the next entry, so the reads below
            // return only that entry's bytes and end with -1 at its end.
            while ((entry = zin.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    String certPath = entry.getName();
                    // The test is a substring match on the full entry path, so a marker appearing
                    // anywhere in the name qualifies.
                    if (certPath.contains(StringTable.get(9847))
                            || certPath.contains(StringTable.get(9848))) {
                        // Each read yields at most 4096 bytes, so a 10000-byte entry needs at
                        // least three reads before -1 ends the copy loop.
                        final byte[] data = new byte[4096];
                        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
                        OutputStream destStream = new BufferedOutputStream(byteArrayStream, 4096);
                        int size;
                        while ((size = zin.read(data, 0, 4096)) != -1) {
                            destStream.write(data, 0, size);
                        }
                        // Flushing pushes any partial chunk still held by the buffered wrapper
                        // into the byte array before toByteArray copies it out.
                        destStream.flush();
                        destStream.close();
                        Cert cert = new Cert(entry.getName(), byteArrayStream.toByteArray());
                        certs.add(cert);
                        zin.closeEntry();
                        // Only the first matching entry is read.
                        break;
                    }
                }
            }
            // Digests run only when something was read; because of the break above the list holds
            // at most one Cert.
            if (certs.size() > 0) {
                computeDigests(certs);
                saveCertificates(zipPath, certs);
            }
            return certs;
        }
        catch (FileNotFoundException e) { }
        catch (IOException e) { }
        finally {
            // Closing the zip stream also closes the file stream under it, so the second close
            // acts on a closed stream and any failure there is swallowed.
            if (zin != null) {
                try {
                    zin.close();
                }
                catch(Exception e) { }
            }
            if (fin != null) {
                try {
                    fin.close();
                }
                catch(Exception e) { }
            }
        }
        // Reached after an IOException, a missing file included, because the try block returns on
        // every normal path.
        return null;
    }

    /**
     * Returns null when there is no PackageManager, the package is not installed, or its APK
     * cannot be read; otherwise returns whatever readCertificates returns for its sourceDir.
     */
    static ArrayList<Cert> readInstalledCertificates(Context context, String packageName) {
        ArrayList<Cert> certs = null;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                ApplicationInfo priorAppInfo = packageManager.getApplicationInfo(packageName, 0);
                certs = readCertificates(priorAppInfo.sourceDir);
            }
            catch (PackageManager.NameNotFoundException ignore) { }
        }
        return certs;
    }

    /**
     * For each Cert, parses its bytes as a certificate collection with the factory type named in
     * the string table; a parse failure or an empty collection leaves the checksum null and skips
     * to the next Cert.
     */
    private static void computeDigests(ArrayList<Cert> certs) {
        for (int i = 0; i < certs.size(); i++) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(certs.get(i).getCert());
            CertificateFactory cf;
            Collection<? extends Certificate> c;
            try {
                cf = CertificateFactory.getInstance(StringTable.get(9849));
                c = cf.generateCertificates(inStream);
            }
            catch (CertificateException e) {
                certs.get(i).setChecksum(null);
                c = null;
            }
            if (c == null || c.isEmpty()) {
                certs.get(i).setChecksum(null);
                continue;
            }
            Certificate[] chain = c.toArray(new Certificate[c.size()]);
            // Each certificate in the collection overwrites the same Cert's checksum, so the value
            // left is the digest of the last one, or null if that one fails to cast, encode or
            // hash.
            for (int j = 0; j < chain.length; j++) {
                try {
                    byte[] encodedCert = ((X509Certificate)chain[j]).getEncoded();
                    byte[] digest = MessageDigest.getInstance(StringTable.get(9850)).digest(encodedCert);
                    StringBuffer hexString = new StringBuffer();
                    for (int k = 0; k < digest.length; k++) {
                        // Masking with 0xff maps a negative byte into 0..255, so -1 becomes "ff";
                        // values below 16 give one digit, as 0x0a gives "a", and only then is the
                        // table string appended before it.
                        String op = Integer.toHexString(0xff & digest[k]);
                        if (op.length() == 1) {
                            hexString.append(StringTable.get(9851));
                        }
                        hexString.append(op);
                    }
                    certs.get(i).setChecksum(hexString.toString());
                } catch(ClassCastException | CertificateEncodingException | NoSuchAlgorithmException e) {
                    certs.get(i).setChecksum(null);
                }
            }
        }
    }

    private static void saveCertificates(String key, ArrayList<Cert> certs) {
    }
}
