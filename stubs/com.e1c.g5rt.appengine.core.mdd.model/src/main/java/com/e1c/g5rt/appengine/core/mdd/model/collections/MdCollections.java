// Stands in for the platform module com.e1c.g5rt.appengine.core.mdd.model.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps java.util collections as MdList and MdMap. A wrapped collection writes through to the one
 * given; a frozen (locked, unmodifiable) one refuses changes.
 */
public final class MdCollections {

    private MdCollections() {
    }

    public static <E> MdList<E> wrap(List<E> list) {
        return new ListView<>(list);
    }

    public static <E> MdList<E> freeze(List<E> list) {
        return new ListView<>(Collections.unmodifiableList(list));
    }

    public static <K, V> MdMap<K, V> wrap(Map<K, V> map) {
        return new MapView<>(map);
    }

    public static <K, V> MdMap<K, V> freezeMap(Map<K, V> map) {
        return new MapView<>(Collections.unmodifiableMap(map));
    }

    private static final class ListView<E> extends AbstractList<E> implements MdList<E> {

        private final List<E> list;

        ListView(List<E> list) {
            this.list = list;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public E set(int index, E element) {
            return list.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            list.add(index, element);
        }

        @Override
        public E remove(int index) {
            return list.remove(index);
        }
    }

    private static final class MapView<K, V> extends AbstractMap<K, V> implements MdMap<K, V> {

        private final Map<K, V> map;

        MapView(Map<K, V> map) {
            this.map = map;
        }

        @Override
        public Set<Entry<K, V>> entrySet() {
            return map.entrySet();
        }

        @Override
        public V get(Object key) {
            return map.get(key);
        }

        @Override
        public V put(K key, V value) {
            return map.put(key, value);
        }

        @Override
        public Iterator<Pair<K, V>> iterator() {
            Iterator<Entry<K, V>> entries = map.entrySet().iterator();
            return new Iterator<>() {
                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public Pair<K, V> next() {
                    Entry<K, V> entry = entries.next();
                    return new Pair<>(entry.getKey(), entry.getValue());
                }
            };
        }
    }
}
