/*
 * Static holder for an ApiDefinition with no options. It is named by a table string and built from
 * a client key and a FontRequestEmojiCompatConfigFontProviderHelper builder.
 */
package o;

import com.google.android.gms.phenotype.ExperimentTokens;

import hooks.android.StringTable;

public final class unregisterObserver
{
  /**
   * Static fields start in the order they are written. The key and the builder must stay above
   * instance, or it would receive nulls.
   */
  private static final ApiDefinition.ClientKeyImpl<setAllowEnterTransitionOverlap> serializers = new ApiDefinition.ClientKeyImpl<>();
  private static final ApiDefinition.ClientBuilder<setAllowEnterTransitionOverlap, ApiDefinition.Options.NoOptions> deserializers = new FontRequestEmojiCompatConfigFontProviderHelper();
  @Deprecated
  public static final ApiDefinition<ApiDefinition.Options.NoOptions> instance = new ApiDefinition<ApiDefinition.Options.NoOptions>(StringTable.get(29125), deserializers, serializers);
  private static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];
  private static final String[] EMPTY_STRINGS = new String[0];
  private static final byte[][] EMPTY_BYTES = new byte[0][];

  public static abstract interface Callback
  {
  }
}
