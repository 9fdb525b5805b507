package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class NotificationCategorySettingsEntryMobileOutput
  extends setVerticalSeperatorEnabled
{
  public NotificationCategorySettingsEntryMobileOutput(SerialDescriptor descriptor)
  {
    super(descriptor, (byte) 0);
    // The descriptor is checked once the superclass constructor has stored it.
    CardChangePinActivity.getCharacterSetECIByName(descriptor, StringTable.get(24895));
  }
  
  /**
   * The name is a fixed string-table entry.
   */
  @Override
  public final String getName()
  {
    return StringTable.get(24896);
  }
}
