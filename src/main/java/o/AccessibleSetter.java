/*
 * Makes any reflected member accessible by turning off Java language access checks for it.
 */
package o;

import java.lang.reflect.AccessibleObject;

final class AccessibleSetter extends ReflectionAccessor
{
	@Override
	public final void makeAccessible (AccessibleObject accessibleObject)
	{
		accessibleObject.setAccessible (true);
	}
}
