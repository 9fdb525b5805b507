package o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The context a task runs in: a set of elements, each found by its key. plus joins two contexts;
 * an element of the right side replaces the left side's element under the same key.
 */
public interface SimpleInputView {

    <E extends Element> E get(Key<E> key);

    /** Hands each element, left to right, to the operation, starting from initial. */
    <R> R fold(R initial, BiFunction<R, Element, R> operation);

    default SimpleInputView plus(SimpleInputView context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return context.fold(this, (left, element) -> {
            List<Element> elements = left.fold(new ArrayList<Element>(), (list, e) -> {
                if (e.getKey() != element.getKey()) {
                    list.add(e);
                }
                return list;
            });
            if (elements.isEmpty()) {
                return element;
            }
            elements.add(element);
            return new Combined(elements);
        });
    }

    /** Names one kind of element. */
    interface Key<E extends Element> {
    }

    /** One part of a context: a context holding only itself. */
    interface Element extends SimpleInputView {
        Key<?> getKey();

        @SuppressWarnings("unchecked")
        @Override
        default <E extends Element> E get(Key<E> key) {
            return getKey() == key ? (E) this : null;
        }

        @Override
        default <R> R fold(R initial, BiFunction<R, Element, R> operation) {
            return operation.apply(initial, this);
        }
    }

    /** Two or more elements, in the order they were added. */
    final class Combined implements SimpleInputView {
        private final List<Element> elements;

        Combined(List<Element> elements) {
            this.elements = elements;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <E extends Element> E get(Key<E> key) {
            for (Element element : elements) {
                if (element.getKey() == key) {
                    return (E) element;
                }
            }
            return null;
        }

        @Override
        public <R> R fold(R initial, BiFunction<R, Element, R> operation) {
            R result = initial;
            for (Element element : elements) {
                result = operation.apply(result, element);
            }
            return result;
        }
    }
}
