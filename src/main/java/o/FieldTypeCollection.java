/*
 * A SessionEventMetadata typed to hold a list of WebrootHelper entries, with no members of its
 * own.
 */
package o;

import com.solrotro.webroot.WebrootHelper;

import java.util.List;

public final class FieldTypeCollection extends SessionEventMetadata<List<WebrootHelper.getCharacterSetECIByName.Entry>>
{
}
