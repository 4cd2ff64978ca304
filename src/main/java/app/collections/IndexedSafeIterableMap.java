package app.collections;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 在SafeIterableMap的基础上用HashMap按键索引节点，从而可以快速查找节点。
 *
 * @param <K> 要排序的项的键的数据类型。
 * @param <V> 排序项目的值的数据类型
 */
public class IndexedSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    
    
    /**
     * Mirrors the linked list so lookups by key take O(1). Every insert and removal must update
     * both structures.
     */
    public HashMap<K, SafeIterableMap.Node<K, V>> index = new HashMap();
    
    public boolean contains(K key) {
        return index.containsKey(key);
    }
    
    /**
     * Replaces the parent's linear scan, so the parent's remove also looks nodes up through this
     * index.
     */
    public Node<K, V> findNode(K k) {
        return index.get(k);
    }
    
    /**
     * 如果指定的键尚未与值相关联，则将其与给定值相关联并返回null，否则返回当前值。
     *
     * @param k 排序元素的键。
     * @param v 排序要素的值。
     * @return 如果指定的键没有相应的值，则为null，否则为当前值。
     */
    @Override
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        Node<K, V> node = findNode(k);
        if (node != null) {
            return node.v;
        } else {
            // append does not check for duplicates; the findNode check above is what keeps keys
            // unique.
            index.put(k, append(k, v));
            return null;
        }
    }
    
    /**
     * 从映射中删除指定键的映射（如果存在）。 调用返回后，映射将不再包含指定键的映射。
     *
     * @param key 要删除其映射的键。
     * @return 与key关联的先前值，如果key没有映射，则为null。
     */
    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        // The index entry must be dropped only after super.remove, because that call finds the
        // node through this index.
        index.remove(key);
        return removed;
    }
    
    /**
     * @param akey 要查找的元素的键
     * @return 指定键所在节点的前一个条目；如果映射不包含该键，则为null。
     */
    public Map.Entry<K, V> getEntry(K akey) {
        // Returns the node before the key's node. The result is null both when the key is absent
        // and when the key is first.
        return contains(akey) ? index.get(akey).prev : null;
    }
}
