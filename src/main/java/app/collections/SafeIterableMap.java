/*
 * Keeps key-value entries in insertion order in a doubly linked list from head to tail, with size
 * counting them. Lookups walk the list from head comparing keys with equals, so findNode,
 * putIfAbsent and remove take time linear in the size. iterator, descendingIterator and
 * forwardIterator each register the iterator they return in the weak-keyed listeners map. remove
 * notifies every registered iterator while the removed node is still linked, and only then unlinks
 * it, so an iterator can step past the removal. Nodes are immutable: setValue throws, so changing
 * a value takes remove followed by putIfAbsent.
 */
package app.collections;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 基于双向链表的可迭代映射，在迭代过程中删除条目时会通知所有活动迭代器，使其保持一致。
 *
 * @param <K> 要排序的项的键的数据类型。
 * @param <V> 排序项目的值的数据类型
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    
    /**
     * 列表起始位置
     **/
    public Node<K, V> head;
    
    /**
     * 列表结束位置
     **/
    public Node<K, V> tail;
    
    /**
     * 活动迭代器，使用弱引用
     */
    public WeakHashMap<EntryRemovalListener<K, V>, Boolean> listeners = new WeakHashMap();
    
    /**
     * Goes up by one in append and down by one in remove only when the key was found; putIfAbsent
     * on an existing key leaves it unchanged.
     */
    public int size = 0;
    
    /**
     * 在列表末尾追加一个新节点。
     *
     * @param k 排序元素的键。
     * @param v 排序要素的值。
     * @return 新创建的节点。
     */
    public Node<K, V> append(@NonNull K k, @NonNull V v) {
        // No check for an existing key is made here, so a direct call with a key already present
        // adds a second node, and findNode then finds only the one nearer head.
        Node<K, V> newNode = new Node<>(k, v);
        size++;
        if (tail == null) {//列表为空时，新节点既是起始节点也是结束节点
            head = newNode;
            tail = newNode;
            return newNode;
        } else {//否则把新节点接到结束节点之后
            // Order matters: the old tail must be linked forward and the new node linked back
            // before tail moves, otherwise the old tail would be lost.
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
            return newNode;
        }
    }
    
    /**
     * 从起始节点开始的迭代器，迭代过程中向映射追加的条目也会被遍历到。
     */
    public class ForwardIterator implements Iterator<Map.Entry<K, V>>, EntryRemovalListener<K, V> {
        /**
         * current is the node last returned; started means the next call begins at head. Because
         * head is read when next() runs rather than when the iterator is made, entries appended
         * later, even to a map that was empty at creation, are still reached.
         */
        public Node<K, V> current;
        public boolean started = true;
        
        /**
         * 返回列表中的下一个元素
         *
         * @return 列表中的下一个元素
         */
        public Map.Entry<K, V> next() {
            if (started) {
                started = false;
                current = head;
            } else {
                // Once current is null, further calls keep returning null.
                current = current != null ? current.next : null;
            }
            return current;
        }
        
        /**
         * 如果列表中有下一个元素，则返回true
         *
         * @return 如果列表中有下一个元素，则返回true
         */
        @Override
        public boolean hasNext() {
            if (started) {
                return head != null;
            }
            // Reads current.next live, so a node appended after the current one is seen.
            return current != null && current.next != null;
        }
        
        /**
         * 从列表中删除条目时，必须处理迭代器
         *
         * @param entry 已删除的条目
         */
        @Override
        public void onNodeRemoved(@NonNull Node<K, V> entry) {
            // Runs before the node is unlinked, so current.prev is still valid. Example: list A,
            // B, C with current B; removing B sets current to A, and after unlinking A.next is C,
            // so next() returns C. If the removed node was head, prev is null and started is
            // reset, so next() restarts at the new head.
            if (entry == current) {
                current = current.prev;
                started = current == null;
            }
        }
        
    }
    
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks from tail back to head; registering it lets removals move its position and end.
        DescendingIterator<K, V> descendingIterator =
                new DescendingIterator<>(tail, head);
        listeners.put(descendingIterator, false);
        return descendingIterator;
    }
    
    /**
     * 可以有前后节点的数据模型
     **/
    public static class Node<K, V> implements Map.Entry<K, V> {
        /**
         * 键
         **/
        @NonNull
        public final K k;
        
        /**
         * 元素
         **/
        @NonNull
        public final V v;
        
        /**
         * 下一个节点
         **/
        public Node<K, V> next;
        
        /**
         * 上一个节点
         **/
        public Node<K, V> prev;
        
        /**
         * 创建一个尚未链接到其他节点的节点。
         *
         * @param k 节点的键
         * @param v 节点的值
         */
        public Node(@NonNull K k, @NonNull V v) {
            this.k = k;
            this.v = v;
        }
        
        
        public boolean equals(Object o) {
            // Compares key and value only, not links, so nodes from two different maps holding the
            // same pair are equal; the map's equals relies on this.
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            Node node = (Node) o;
            return k.equals(node.k) && v.equals(node.v);
        }
        
        public int hashCode() {
            // Same formula as the Map.Entry contract, and consistent with equals. Example: key 1,
            // value 2 gives 1 ^ 2 = 3.
            return k.hashCode() ^ v.hashCode();
        }
        
        public String toString() {
            return k + "=" + v;
        }
        
        @NonNull
        @Override
        public K getKey() {
            return k;
        }
        
        @NonNull
        @Override
        public V getValue() {
            return v;
        }
        
        @Override
        public V setValue(V value) {
            // The value field is final, so no entry can be changed in place.
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }
    }
    
    
    /**
     * 列表的结束位置
     **/
    public Map.Entry<K, V> newest() {
        // Null when the map is empty.
        return tail;
    }
    
    /**
     * 列表的起始位置
     **/
    public Map.Entry<K, V> eldest() {
        return head;
    }
    
    /**
     * 根据键从列表中获得节点对象
     *
     * @param k 键
     * @return 节点
     */
    public Node<K, V> findNode(K k) {
        // Stops at the first node whose key equals k, so with duplicate keys the one nearer head
        // wins; returns null when none matches or k is null.
        Node<K, V> node = head;
        while (node != null && !node.k.equals(k)) {
            node = node.next;
        }
        return node;
    }
    
    public Iterator<Map.Entry<K, V>> iterator() {
        // end is fixed to the tail at creation, so entries appended afterwards are not visited,
        // unlike ForwardIterator. On an empty map both start and end are null and hasNext is false
        // at once.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }
    
    /**
     * 浓缩节点中的公共部分
     *
     * @param <K> 泛型
     * @param <V> 泛型
     */
    public abstract static class NodeIterator<K, V> implements Iterator<Map.Entry<K, V>>,
            EntryRemovalListener<K, V> {
        /**
         * 当前节点
         **/
        public Node<K, V> nextEntry;
        /**
         * 结束节点
         **/
        public Node<K, V> end;
        
        /**
         * nextEntry is the node the next call to next() returns; end is the last node to return,
         * in this iterator's direction.
         */
        public NodeIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            end = expectedEnd;
            nextEntry = start;
        }
        
        @Override
        public boolean hasNext() {
            return nextEntry != null;
        }
        
        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // The removed node is both the next and the last one to visit, so nothing is left and
            // iteration ends.
            if (end == node && node == nextEntry) {
                nextEntry = null;
                end = null;
                return;
            }
            
            // Moves end one step back against the direction so the iterator stops at the new last
            // node. This happens before nextEntry is advanced so advance compares against the
            // updated end.
            if (end == node) {
                end = predecessorOf(end);
            }
            
            if (nextEntry == node) {
                // Skips the removed node. Example: ascending over A, B, C with nextEntry B and end
                // C; removing B gives advance() = C. Removing C instead moves end to B, so next()
                // returns B and then stops.
                nextEntry = advance();
            }
        }
        
        /**
         * 返回当前节点，然后将nextEntry指向它的下一个节点
         *
         * @return 当前节点
         */
        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = nextEntry;
            nextEntry = advance();
            return result;
        }
        
        /**
         * 求出nextEntry之后的节点
         *
         * @return 当前元素的下一个元素；已到达结束节点时为null
         */
        public final Node<K, V> advance() {
            // end itself is returned once; the step after it yields null, as does a cleared end.
            if (nextEntry == end || end == null) {
                return null;
            }
            return successorOf(nextEntry);
        }
        
        
        /**
         * Direction hooks: predecessorOf is the neighbour before a node in iteration order,
         * successorOf the one after.
         */
        public abstract Node<K, V> predecessorOf(Node<K, V> node);
        
        public abstract Node<K, V> successorOf(Node<K, V> node);
    }
    
    @SuppressWarnings("rawtypes")
    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }
        
        @Override
        public Node<K, V> predecessorOf(Node<K, V> node) {
            return node.prev;
        }
        
        @Override
        public Node<K, V> successorOf(Node<K, V> node) {
            return node.next;
        }
    }
    
    public static class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }
        
        @Override
        public Node<K, V> predecessorOf(Node<K, V> node) {
            // Swaps prev and next so the shared NodeIterator logic runs from tail to head.
            return node.next;
        }
        
        @Override
        public Node<K, V> successorOf(Node<K, V> node) {
            return node.prev;
        }
    }
    
    public SafeIterableMap<K, V>.ForwardIterator forwardIterator() {
        // Registered so that removals can move its current node.
        ForwardIterator iterator = new ForwardIterator();
        listeners.put(iterator, false);
        return iterator;
    }
    
    /**
     * 每当删除节点时，都必须通知所有迭代器，以便他们可以更改。
     * 可以有多个活动迭代器，并且在从集合中删除元素时，我们需要通知所有迭代器。
     *
     * @param <K> 要排序的项的键的数据类型。
     * @param <V> 排序项目的值的数据类型
     */
    public interface EntryRemovalListener<K, V> {
        /**
         * Called once per registered iterator for each removed node, while that node is still
         * linked to its neighbours.
         */
        void onNodeRemoved(@NonNull Node<K, V> node);
    }
    
    /**
     * 两个映射不仅应该具有相同的元素，而且必须具有相同的顺序。
     *
     * @param obj 对象
     * @return boolean
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        // Any SafeIterableMap subclass passes, so an IndexedSafeIterableMap can equal a plain
        // SafeIterableMap with the same entries.
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<K, V> map = (SafeIterableMap<K, V>) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = map.iterator();
        // Entries must match pairwise in the same order: [a=1, b=2] does not equal [b=2, a=1].
        // Each call registers new iterators in both maps' listeners.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Both must be exhausted together for the maps to be equal.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }
    
    /**
     * 逐个累加每个条目的哈希值。
     *
     * @return int
     */
    @Override
    public int hashCode() {
        int h = 0;
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            // A sum, so it ignores order while equals does not; equal maps still get equal hashes.
            // Example: entries 1=2 and 3=4 give (1^2) + (3^4) = 3 + 7 = 10.
            h += i.next().hashCode();
        }
        return h;
    }
    
    @Override
    public String toString() {
        // Produces text such as [a=1, b=2]; an empty map gives [].
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
    
    
    /**
     * 如果指定的键尚未与值相关联，则将其与给定值相关联并返回null，否则返回当前值。
     *
     * @param k 排序元素的键。
     * @param v 排序要素的值。
     * @return 如果指定的键没有相应的值，则为null，否则为当前值。
     */
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        Node<K, V> entry = findNode(k);
        // The existing value is returned and left in place, not replaced; a new key is appended at
        // the tail.
        if (entry != null) {
            return entry.v;
        }
        append(k, v);
        return null;
    }
    
    /**
     * 从映射中删除指定键的映射（如果存在）。 调用返回后，映射将不再包含指定键的映射。
     *
     * @param k 要删除其映射的键。
     * @return 与key关联的先前值，如果key没有映射，则为null。
     */
    public V remove(@NonNull K k) {
        Node<K, V> toRemove = findNode(k);
        if (toRemove == null) {
            return null;
        }
        // From here on the key was found, so size drops by exactly one.
        size--;
        // Iterators are told before unlinking so they can still follow the node's prev and next.
        if (!listeners.isEmpty()) {
            for (EntryRemovalListener<K, V> iter : listeners.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        // When the node has no prev it was head, and head moves to its successor; likewise tail
        // moves back when it has no next.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }
        
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }
        // Clears the removed node's links so it no longer points into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.v;
    }
    
    /**
     * 映射中的条目数量。
     *
     * @return int
     */
    public int size() {
        return size;
    }
}
