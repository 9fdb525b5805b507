package o;

import java.util.Arrays;

/**
 * Collects elements in an array that doubles when full.
 */
abstract class ArrayBackedBuilder {
    Object[] contents;
    int size;

    ArrayBackedBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    void addElement(Object element) {
        if (this.size == this.contents.length) {
            this.contents = Arrays.copyOf(this.contents, Math.max(this.size * 2, 4));
        }
        this.contents[this.size++] = element;
    }
}
