/*
 * Empty class marked NullMarked, so under JSpecify its type usages default to non-null.
 */
package o;

import org.jspecify.nullness.NullMarked;

@NullMarked
class FragmentInstantiationException
{

}
