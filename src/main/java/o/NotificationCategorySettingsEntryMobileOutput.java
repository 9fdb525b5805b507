package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class NotificationCategorySettingsEntryMobileOutput
  extends setVerticalSeperatorEnabled
{
  public NotificationCategorySettingsEntryMobileOutput(SerialDescriptor descriptor)
  {
    // The descriptor is checked before the superclass constructor receives it.
    CardChangePinActivity.getCharacterSetECIByName(descriptor, StringTable.get(24895));
    super(descriptor, (byte) 0);
  }
  
  /**
   * The name is a fixed string-table entry.
   */
  @Override
  public final String valueOf()
  {
    return StringTable.get(24896);
  }
}
