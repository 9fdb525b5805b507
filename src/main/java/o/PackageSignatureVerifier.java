/*
 * Checks whether an installed package is signed by one of the known certificates held in
 * MetadataListVector.values. isTrustedPackage chooses which of those certificates to try, and
 * findMatchingSignature compares the package's single signing certificate against them.
 * getInstance creates one shared instance holding the application context, under the class lock.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.errorprone.annotations.RestrictedInheritance;

import javax.annotation.Nullable;

import hooks.android.StringTable;

@RestrictedInheritance(
    allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*",
    explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
    link = "go/gmscore-restrictedinheritance")
public class PackageSignatureVerifier {
  public final Context applicationContext;
  @Nullable private static PackageSignatureVerifier instance;

  private PackageSignatureVerifier(Context context) {
    this.applicationContext = context.getApplicationContext();
  }

  @Nullable
  private static KnownSignature findMatchingSignature(PackageInfo packageInfo, KnownSignature... knownCerts) {
    // A package with no signatures, or with more than one, never matches; the multi-signer case
    // also logs a warning.
    if (packageInfo.signatures == null) {
      return null;
    }
    if (packageInfo.signatures.length != 1) {
      Log.w(
          StringTable.get(18443),
          StringTable.get(18444));
      return null;
    }
    Signature[] signatures = packageInfo.signatures;
    RawSignature certificate =
        new RawSignature(signatures[0].toByteArray());
    // The first known entry whose equals accepts the wrapped certificate is returned.
    for (int i = 0; i < knownCerts.length; i++) {
      if (knownCerts[i].equals(certificate)) {
        return knownCerts[i];
      }
    }
    return null;
  }

  public static final boolean isTrustedPackage(PackageInfo packageInfo, boolean allowTestKeys) {
    // Packages other than the two named ones keep test keys allowed; for those two, or a null
    // package, test keys stay allowed only when the application flags have a bit of 0x81 set.
    if (allowTestKeys) {
      if (packageInfo == null
          || StringTable.get(18445)
              .equals(packageInfo.packageName)
          || StringTable.get(18446)
              .equals(packageInfo.packageName)) {
        boolean isDebug = false;
        ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        if (applicationInfo != null
            && (applicationInfo.flags & 0x81) != 0) {
          isDebug = true;
        }
        allowTestKeys = isDebug;
      }
    }
    // With test keys allowed, every entry of values is tried, otherwise only the first; a null
    // package or a null signature array gives false.
    return packageInfo != null
        && packageInfo.signatures != null
        && (allowTestKeys
                ? findMatchingSignature(packageInfo, MetadataListVector.values)
                : findMatchingSignature(packageInfo, MetadataListVector.values[0]))
            != null;
  }

  public static PackageSignatureVerifier getInstance(Context context) {
    if (context == null) {
      throw new NullPointerException(
          StringTable.get(18447));
    }
    // Creation happens under the class lock, so concurrent first calls build a single instance;
    // ReadWriteBuf.F receives the context before the constructor runs.
    synchronized (PackageSignatureVerifier.class) {
      if (instance == null) {
        ReadWriteBuf.F(context);
        instance = new PackageSignatureVerifier(context);
      }
    }
    return instance;
  }
}
