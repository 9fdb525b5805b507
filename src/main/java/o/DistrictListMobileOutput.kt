/*
 * Implements a SerialDescriptor from a fixed set of elements. The init block copies the element
 * names, descriptors, annotations and optional flags from the output argument into arrays, and
 * builds a map from each name to its position. The index-based getters read those arrays directly.
 * Equality checks the serial name, the type parameter descriptors, the element count and each
 * element's serial name and kind. The hash code is computed once, on first use.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import hooks.android.StringTable

class DistrictListMobileOutput(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    list: List<SerialDescriptor>,
    output: ChangePasswordDummyMobileOutput,
) : SerialDescriptor, GTTokenActivationUtilGTTokenizationType {
    override val annotations: List<Annotation>

    private val elementNameSet: Set<String>

    @JvmField val elementNames: Array<String>

    @JvmField val elementDescriptors: Array<SerialDescriptor>

    private val elementAnnotations: Array<List<Annotation>>

    private val elementOptional: BooleanArray

    private val indices: Map<String, Int>

    private val typeParameterDescriptors: Array<SerialDescriptor>

    private val hashCodeLazy: Lazy<Int>

    init {
        annotations = output.values
        // Because this is a hash set, repeated element names collapse to one entry;
        // getCharacterSetECIByValue returns this set as is.
        elementNameSet = output.elementNames.toHashSet()
        elementNames = (output.elementNames as Collection<String>).toTypedArray()
        elementDescriptors = setPaddingBetweenBars.values(output.elementDescriptors)
        elementAnnotations = (output.elementAnnotations as Collection<List<Annotation>>).toTypedArray()
        elementOptional =
            (output.elementOptionality as Collection<Boolean>).toBooleanArray()
        // If a name repeats, toMap keeps the last pair, so the later index wins: names [a, b, a]
        // map a to 2.
        indices = elementNames.withIndex().map { it.value to it.index }.toMap()
        typeParameterDescriptors = setPaddingBetweenBars.values(list)
        // Computed from this descriptor and its type parameter descriptors on the first hashCode
        // call, then cached.
        hashCodeLazy = lazy {
            DescriptorHashes.hashCodeOf(
                this,
                typeParameterDescriptors,
            )
        }
    }

    /**
     * The index getters do no range check, so an index outside 0 until elementsCount throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int {
        return indices.getOrElse(
            name,
        ) { -3 }
    }

    override fun getCharacterSetECIByValue(): Set<String> {
        return elementNameSet
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    override fun isElementOptional(index: Int): Boolean {
        return elementOptional[index]
    }

    /**
     * Every instance reports itself as non-nullable and not inline.
     */
    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of this class can be equal; any other SerialDescriptor returns
        // false even when its contents match.
        if (other !is DistrictListMobileOutput) return false
        val other = other as SerialDescriptor
        return if (serialName != other.serialName) {
            false
        } else if (!typeParameterDescriptors
            .contentEquals((other as DistrictListMobileOutput).typeParameterDescriptors)
        ) {
            false
        } else if (elementsCount != other.elementsCount) {
            false
        } else {
            // Each position compares only the element descriptor's serialName and kind, so two
            // descriptors with different element names or annotations can still be equal.
            var i = 0
            val elementsCount = elementsCount
            while (i < elementsCount) {
                if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) {
                    return false
                }
                if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) {
                    return false
                }
                i++
            }
            true
        }
    }

    override fun toString(): String {
        val range = if (elementsCount <= Int.MIN_VALUE) {
            CardChangePasswordMobileInput.values()
        } else {
            CardChangePasswordMobileInput(
                0,
                elementsCount - 1,
            )
        }
        // Each index i prints as "name: descriptor serialName", and the whole list is wrapped in
        // "serialName(" and a suffix from the table.
        return range.joinToString(
            separator = StringTable.get(4327),
            prefix = "$serialName(",
            postfix = StringTable.get(4328),
        ) { i ->
            elementNames[i] +
                ": " + elementDescriptors[i].serialName
        }
    }

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }
}
