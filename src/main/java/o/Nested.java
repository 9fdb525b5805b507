package o;

import com.google.android.gms.common.Feature;

/**
 * Forwards values calls to the handler that owner supplies through valueOf.
 */
final class Nested extends getSdkAdded {
  final getSdkAdded.getCharacterSetECIByName owner;

  Nested(getSdkAdded.getCharacterSetECIByName owner, Feature[] features, boolean flag, int value) {
    this.owner = owner;
    super(features, flag, value);
  }
  
  @Override
  protected final void values(fireWatchers.getCharacterSetECIByName name, PagerTitleStrip strip) {
    getSdkAdded.getCharacterSetECIByName.valueOf(owner).valueOf(name, strip);
  }
}
