package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class NotificationSettingsItemMobileOutput
  extends setVerticalSeperatorEnabled
{
  public NotificationSettingsItemMobileOutput(SerialDescriptor descriptor)
  {
    super(descriptor, (byte) 0);
    // The descriptor is checked once the superclass constructor has stored it.
    CardChangePinActivity.getCharacterSetECIByName(descriptor, StringTable.get(22094));
  }
  
  /**
   * The name is a fixed string-table entry.
   */
  @Override
  public final String getName()
  {
    return StringTable.get(22095);
  }
}
