/*
 * ApiTaskCall whose doExecute hands both arguments, unchanged, to the callback that
 * ApiTaskCall.Builder.callbackOf returns for the owner.
 */
package o;

import com.google.android.gms.common.Feature;

import app.ApiTaskCall;

/**
 * Forwards doExecute calls to the callback that owner holds.
 */
final class Nested extends ApiTaskCall {
  final ApiTaskCall.Builder owner;

  Nested(ApiTaskCall.Builder owner, Feature[] features, boolean flag, int value) {
    // features, flag and value go straight to the superclass.
    super(features, flag, value);
    this.owner = owner;
  }
  
  @Override
  protected final void doExecute(ApiDefinition.Client name, PagerTitleStrip strip) {
    ApiTaskCall.Builder.callbackOf(owner).accept(name, strip);
  }
}
