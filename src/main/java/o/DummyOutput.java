/*
 * Converts DefinitionCategoryEnum values to and from integer codes. values hands a code to the
 * writer held in checkoutEvent. valueOf reads an int through itemCount and picks a constant with a
 * switch.
 */
package o;

import com.obdator.engine.DefinitionCategoryEnum;

public final class DummyOutput extends putRating implements SessionMetadataCollector {
  private LevelStartEvent levelStartEvent;
  private putItemCount itemCount;
  private StartCheckoutEvent checkoutEvent;

  public DummyOutput(LevelStartEvent levelStartEvent, putItemCount itemCount, StartCheckoutEvent checkoutEvent) {
    this.levelStartEvent = levelStartEvent;
    this.itemCount = itemCount;
    this.checkoutEvent = checkoutEvent;
  }

  // Writes the category as its numeric code, or -1 for an unknown value.
  @Override
  public final void values(SessionEventTransform transform, Object value) {
    // Null is written as an explicit null marker, so it is never folded into the -1 code used for
    // unlisted constants.
    if (value == null) {
      transform.nullValue();
      return;
    }
    // Constants are matched by identity in a ternary chain. For example, Trojan yields 13, and any
    // value not listed yields -1.
    this.checkoutEvent.getCharacterSetECIByName(transform, value == DefinitionCategoryEnum.Adware ? 42 : value == DefinitionCategoryEnum.SystemMonitor ? 52 : value == DefinitionCategoryEnum.Unclassified ? 43 : value == DefinitionCategoryEnum.PUAAdSDK ? 7 : value == DefinitionCategoryEnum.Trojan ? 13 : value == DefinitionCategoryEnum.Worm ? 14 : value == DefinitionCategoryEnum.PUA ? 21 : value == DefinitionCategoryEnum.Spyware ? 54 : value == DefinitionCategoryEnum.Rootkit ? 17 : -1);
  }

  // Reads a numeric code and maps it back to its category, or null if unknown.
  @Override
  public final Object valueOf(toBytes bytes) {
    switch (this.itemCount.getCharacterSetECIByName(bytes)) {
      // Every code without a case, including -1, returns null rather than throwing.
      default:
        return null;
      case 10:
        return DefinitionCategoryEnum.PUA;
      case 48:
        return DefinitionCategoryEnum.SystemMonitor;
      case 39:
        return DefinitionCategoryEnum.Trojan;
      case 36:
        return DefinitionCategoryEnum.Rootkit;
      case 35:
        return DefinitionCategoryEnum.PUAAdSDK;
      case 5:
        return DefinitionCategoryEnum.Worm;
      case 50:
        return DefinitionCategoryEnum.Adware;
      case 1:
        return DefinitionCategoryEnum.Unclassified;
      case 0:
        return DefinitionCategoryEnum.Spyware;
    }
  }
}
