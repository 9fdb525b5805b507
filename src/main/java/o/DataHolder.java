/*
 * A hash map from long keys to values, using separate chaining in a public bucket array. put adds
 * at the head of a chain and doubles the table when size passes threshold. get and remove walk one
 * chain, found with the same index formula. Absent keys give null, which cannot be told apart from
 * a stored null value.
 */
package o;

public final class DataHolder<T>
{
    static final class Node<T>
    {

        /**
         * Chain links: each node holds one key, its value, and the next node in the same bucket.
         */
        final long key;
        T value;
        Node<T> next;

        Node(long l, T t, Node<T> node)
        {
            key = l;
            value = t;
            next = node;
        }
    }


    public DataHolder()
    {
        // The private constructor does nothing, so the field initializers alone set up 16 buckets
        // and a threshold of 21.
        this((byte) 0);
    }

    private DataHolder(byte b)
    {
    }

    public final T get(long l)
    {
        // bucket index from the key's folded 64-bit hash
        int j = (((int)(l >>> 32) ^ (int)l) & 0x7fffffff) % capacity;
        for (Node<T> node = buckets[j]; node != null; node = node.next)
        {
            if (node.key == l)
            {
                return node.value;
            }
        }

        return null;
    }

    public final T put(long l, T obj)
    {
        // The high and low 32 bits are XORed and the sign bit is cleared before the modulus, e.g.
        // key 5 goes to bucket 5 and key 2^32 to bucket 1 with 16 buckets.
        int i = (((int)(l >>> 32) ^ (int)l) & 0x7fffffff) % capacity;
        Node<T> obj1 = buckets[i];
        for (Node<T> obj2 = obj1; obj2 != null; obj2 = obj2.next)
        {
            if (obj2.key == l)
            {
                // For an existing key, only the value is replaced and the old one is returned, so
                // size does not change.
                T obj3 = obj2.value;
                obj2.value = obj;
                return obj3;
            }
        }

        // New nodes go at the head of the chain, keeping insertion cost constant.
        buckets[i] = new Node<T>(l, obj, obj1);
        size = size + 1;
        if (size > threshold)
        {
            // With 16 buckets the threshold is 21, so adding the 22nd key doubles to 32 buckets
            // with threshold 42.
            resize(capacity * 2);
        }
        return null;
    }

    public final T remove(long l)
    {
        int i = (((int)(l >>> 32) ^ (int)l) & 0x7fffffff) % capacity;
        Node<T> node = buckets[i];
        Node<T> node2;
        // node1 trails one step behind, so a match can be unlinked either from the bucket head or
        // from its predecessor.
        for (Node<T> node1 = null; node != null; node1 = node2)
        {
            Node<T> node3 = node.next;
            if (node.key == l)
            {
                if (node1 == null)
                {
                    buckets[i] = node3;
                } else
                {
                    node1.next = node3;
                }
                size--;
                return node.value;
            }
            node2 = node;
            node = node3;
        }

        return null;
    }

    public final void resize(int i)
    {
        // Every node is moved to its new bucket under the new modulus, and the order within each
        // chain is reversed. i must be positive for the array and the modulus to work.
        Node<T> anode[] = new Node[i];
        int k = buckets.length;
        for (int j = 0; j < k; j++)
        {
            for (Node<T> obj2 = buckets[j]; obj2 != null;)
            {
                long l2 = obj2.key;
                int l1 = (((int)(l2 >>> 32) ^ (int)l2) & 0x7fffffff) % i;
                Node<T> obj1 = obj2.next;
                obj2.next = anode[l1];
                anode[l1] = obj2;
                obj2 = obj1;
            }

        }

        buckets = anode;
        capacity = i;
        // The threshold is kept at four thirds of the bucket count, e.g. 32 buckets gives 42.
        threshold = i * 4 / 3;
    }

    public int size;
    public Node<T> buckets[] = new Node[16];
    private int capacity = 16;
    private int threshold = 21;
}
