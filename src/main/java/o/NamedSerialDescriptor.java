/*
 * Describes a primitive serializable type by its serial name and kind alone. It has no elements,
 * so the count is 0 and every element accessor, by index or by name, throws IllegalStateException.
 * It is neither nullable nor inline and has no annotations. Equality and hashing use both name and
 * kind, so the same name with a different primitive kind gives a distinct descriptor.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import hooks.android.StringTable;

public final class NamedSerialDescriptor implements SerialDescriptor {
  private final String serialName;
  private final PrimitiveKind kind;

  public NamedSerialDescriptor(String serialName, PrimitiveKind kind) {
    CardChangePinActivity.checkParameterNotNull(serialName, StringTable.get(25100));
    CardChangePinActivity.checkParameterNotNull(kind, StringTable.get(25100));
    this.serialName = serialName;
    this.kind = kind;
  }

  @Override
  public final String getSerialName() {
    return serialName;
  }

  @Override
  public final SerialKind getKind() {
    // The stored PrimitiveKind is returned as its SerialKind supertype.
    return kind;
  }

  @Override
  public final int getElementsCount() {
    return 0;
  }

  @Override
  public final SerialDescriptor getElementDescriptor(int value) {
    throw new IllegalStateException(StringTable.get(25107));
  }

  @Override
  public final boolean isElementOptional(int index) {
    throw new IllegalStateException(StringTable.get(25102));
  }

  @Override
  public final String getElementName(int value) {
    throw new IllegalStateException(StringTable.get(25101));
  }

  @Override
  public final int getElementIndex(String name) {
    // A null name fails the parameter check before the state error is thrown.
    CardChangePinActivity.checkParameterNotNull(name, StringTable.get(25103));
    throw new IllegalStateException(StringTable.get(25104));
  }

  @Override
  public final List<Annotation> getElementAnnotations(int index) {
    throw new IllegalStateException(StringTable.get(25105));
  }

  @Override
  public final List<Annotation> getAnnotations() {
    // Returns the shared empty Kotlin list, which rejects modification.
    return (List) EmptyList.INSTANCE;
  }

  @Override
  public final boolean isInline() {
    return false;
  }

  @Override
  public final boolean isNullable() {
    return false;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NamedSerialDescriptor)) return false;
    NamedSerialDescriptor descriptor = (NamedSerialDescriptor) other;
    return CardChangePinActivity.areEqual(serialName, descriptor.serialName) && CardChangePinActivity.areEqual(kind, descriptor.kind);
  }

  @Override
  public final int hashCode() {
    // A name hashing to 10 with a kind hashing to 2 gives 10 + 2*31 = 72; overflow wraps silently.
    return serialName.hashCode() + kind.hashCode() * 31;
  }

  @Override
  public final String toString() {
    // The output holds a fixed prefix, the name and a closing parenthesis; the kind does not
    // appear.
    return new StringBuilder(StringTable.get(25106)).append(serialName).append(')').toString();
  }
}
